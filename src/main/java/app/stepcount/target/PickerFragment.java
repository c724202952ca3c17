/*
 * Shows three seek bars, each paired with a text view, and keeps a matching int field for each.
 * When the view is created, each bar gets its value from MMKV storage, and its listener keeps the
 * field and text view in step as the bar moves. On pause the numbers shown in the text views are
 * written back to storage. On destroy the three fields are posted together as a CacheEntry on the
 * default EventBus. All view lookups go through findCachedView, whose cache is emptied when the
 * view hierarchy goes away.
 */
package app.stepcount.target;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import widget.ValueSeekBar;

import org.greenrobot.eventbus.EventBus;

import app.store.mmkv.MmkvHolder;
import app.cache.entry.CacheEntry;
import app.loader.Texts;
import app.home.AppConstants;
import app.home.ViewIds;
import app.ui.tabs.base.LazyTabFragment;

public final class PickerFragment extends LazyTabFragment 
{
    /**
     * Each value field holds the latest value of its bar, set first from storage and then by that
     * bar's listener.
     */
    public int firstValue;
    public int thirdValue;
    public int secondValue;

    /**
     * Maps view ids to views already found in the current root view.
     */
    public Map<Integer, View> viewCache9 = new LinkedHashMap<>();

    
    public PickerFragment() {
        super();
        // The handler is bound to the main looper but not kept
        new MessageHandler();
    }

    
    /**
     * The float is cast to int, which truncates, so 2999.9 becomes 2999. The text view check
     * covers a lookup that finds no view.
     */
    public static final void onViewCreated$lambda$5(PickerFragment $this, float value) {
        $this.thirdValue = (int) value;
        
        TextView text = (TextView) $this.findCachedView(ViewIds.thirdValueView);
        
        if (text != null) {
            text.setText(String.valueOf($this.thirdValue));
        }
    }

    public static final void onViewCreated$lambda$4(PickerFragment $this, float value) {
        $this.secondValue = (int) value;
        
        TextView text = (TextView) $this.findCachedView(ViewIds.secondValueView);
        
        if (text != null) {
            text.setText(String.valueOf($this.secondValue));
        }
    }

    public static final void onViewCreated$lambda$3(PickerFragment $this, float value) {
        $this.firstValue = (int) value;
        
        TextView text = (TextView) $this.findCachedView(ViewIds.firstValueView);
        
        if (text != null) {
            text.setText(String.valueOf($this.firstValue));
        }
    }

    
    /**
     * getActivity is null once the fragment is detached, and finish is skipped if the activity is
     * already finishing or destroyed.
     */
    public static final void onViewCreated$lambda$7(PickerFragment $this, View view) {
        Activity activity = $this.getActivity();
        
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            
            activity.finish();
        }
    }

    @Override
    public void onDestroy() {
        
        super.onDestroy();
        
        // The fields are passed in first, second, third order, so any bar that was never set up
        // leaves its field at zero in the event.
        EventBus.getDefault().post(new CacheEntry(this.firstValue, this.secondValue, this.thirdValue));
    }

    @Override
    public void onDestroyView() {
        
        super.onDestroyView();
        
        // Cached views belong to the old hierarchy, so keeping them would hand stale views to a
        // later onViewCreated.
        clearViewCache();
    }

    @Override
    public void onPause() {
        
        super.onPause();
        // Persist the values currently shown in the text views
        MmkvHolder.Companion.putInt(Texts.decode(""), Integer.parseInt(((TextView) findCachedView(ViewIds.secondValueView)).getText().toString()));
        MmkvHolder.Companion.putInt(Texts.decode(""), Integer.parseInt(((TextView) findCachedView(ViewIds.firstValueView)).getText().toString()));
        MmkvHolder.Companion.putInt(Texts.decode(""), Integer.parseInt(((TextView) findCachedView(ViewIds.thirdValueView)).getText().toString()));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        
        // Each of the three blocks follows the same order: attach the listener, load the stored
        // value, copy it into the field, configure the bar and show the number.
        ValueSeekBar seekBar = (ValueSeekBar) findCachedView(ViewIds.firstSeekBar);
        
        if (seekBar != null) {

            seekBar.setOnValueChangeListener(value -> onViewCreated$lambda$3(this, value));

            // Each bar has its own fallback and bounds: 5000 with 3000 to 30000 in steps of 100,
            // 50 with 30 to 100 in steps of 1, and 3000 with 2000 to 10000 in steps of 100.
            int mmkvValue = MmkvHolder.Companion.getInt(Texts.decode(""), 5000);
            this.firstValue = mmkvValue;
            seekBar.setRange(mmkvValue, 3000.0f, 30000.0f, 100.0f);
            TextView text = (TextView) findCachedView(ViewIds.firstValueView);
            
            if (text != null) {
                text.setText(String.valueOf(mmkvValue));
            }
        }
        
        ValueSeekBar seekBar2 = (ValueSeekBar) findCachedView(ViewIds.secondSeekBar);
        
        if (seekBar2 != null) {
            
            seekBar2.setOnValueChangeListener(value -> onViewCreated$lambda$4(this, value));

            int mmkvValue2 = MmkvHolder.Companion.getInt(Texts.decode(""), 50);
            this.secondValue = mmkvValue2;
            seekBar2.setRange(mmkvValue2, 30.0f, 100.0f, 1.0f);
            TextView text2 = (TextView) findCachedView(ViewIds.secondValueView);
            
            if (text2 != null) {
                text2.setText(String.valueOf(mmkvValue2));
            }
        }
        
        ValueSeekBar seekBar3 = (ValueSeekBar) findCachedView(ViewIds.thirdSeekBar);
        
        if (seekBar3 != null) {
               
            seekBar3.setOnValueChangeListener(value -> onViewCreated$lambda$5(this, value));

            int mmkvValue3 = MmkvHolder.Companion.getInt(Texts.decode(""), 3000);
            this.thirdValue = mmkvValue3;
            seekBar3.setRange(mmkvValue3, 2000.0f, 10000.0f, 100.0f);
            TextView text3 = (TextView) findCachedView(ViewIds.thirdValueView);
            
            if (text3 != null) {
                text3.setText(String.valueOf(mmkvValue3));
            }
        }
        
        ((ImageView) findCachedView(ViewIds.closeButton)).setOnClickListener(view2 -> onViewCreated$lambda$7(this, view2));
    }

    @Override
    public void initViews(Bundle bundle) {
        
    }

    @Override
    public int getLayoutId() {
        return AppConstants.layoutId;
    }

    @Override
    public void clearViewCache() {
        this.viewCache9.clear();
    }

    // Finds a view in the fragment's root view and caches hits by id
    public View findCachedView(int i) {
        View view = this.viewCache9.get(Integer.valueOf(i));
        
        if (view == null) {
            
            View view2 = getView();
            
            view = view2 == null ? null : view2.findViewById(i);
            
            if (view != null) {
                
                this.viewCache9.put(Integer.valueOf(i), view);
            }
        }
        return view;
    }
}
