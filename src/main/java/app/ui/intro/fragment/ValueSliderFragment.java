/*
 * Shows a screen with two sliders whose latest readings are kept as a start and an end float. The
 * confirm button saves both readings to MMKV and then calls the optional callback with 1. It does
 * this only while the host activity is attached and not finishing. Views are looked up through a
 * per-fragment cache, which is emptied when the view is destroyed. The indicator image is chosen
 * from themeIndex on each resume.
 */
package app.ui.intro.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.home.AppConstants;
import app.home.ResourceIds;
import app.home.ViewIds;
import app.store.mmkv.MmkvHolder;
import app.loader.Texts;
import app.ui.tabs.base.LazyTabFragment;
import ui.EndValueSlider;
import ui.StartValueSlider;

/**
 * 滚动条 -- 数字
 * */
public final class ValueSliderFragment extends LazyTabFragment {

    /**
     * 0 selects resIdGroup01 in onResume, and any other value selects resIdGroup04.
     */
    public int themeIndex;

    /**
     * Holds the latest start-slider reading. It stays 0 until that slider moves, so saveValues
     * then stores 0.
     */
    public float startValue;

    /**
     * Holds the latest end-slider reading. It keeps the Java default of 0 until that slider
     * reports a change.
     */
    public float endValue;

    /**
     * Optional. onConfirmClicked skips it while it is null.
     */
    public Function1<? super Integer, Unit> valueCallback;

    public final void setValueCallback(Function1<? super Integer,Unit> callback) {
        this.valueCallback = callback;
    }

    public final void setThemeIndex(int index) {
        themeIndex = index;
    }

    @Override
    public int getLayoutId() {
        return AppConstants.valueSliderLayout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ## 滚动条
        EndValueSlider endValueSlider = (EndValueSlider) findViewCached(ViewIds.endSlider);
        if (endValueSlider != null) {
            // Each change goes straight into the field. Nothing here compares it with the start
            // value.
            endValueSlider.setOnValueChangeListener((newValue)->{
                setEndValue(this,newValue);
            });
        }

        StartValueSlider startValueSlider = (StartValueSlider) findViewCached(ViewIds.startSlider);
        if (startValueSlider != null) {
            startValueSlider.setOnValueChangeListener((newValue)->{
                setStartValue(this, newValue);
            });
        }
        // 确认
        ((TextView) findViewCached(ViewIds.confirmButton)).setOnClickListener((v)->{
            onConfirmClicked(this, v);
        });

    }

    public static final void setStartValue(ValueSliderFragment $this, float newValue){
        $this.startValue = newValue;
    }

    public static final void setEndValue(ValueSliderFragment $this, float newValue){
        $this.endValue = newValue;
    }

    public static final void onConfirmClicked(ValueSliderFragment $this, View view){
        // 检查Activity是否有效
        Activity activity = $this.getActivity();
        // If the activity is gone or finishing, the click neither saves nor notifies.
        if (activity != null && !activity.isFinishing()) {
            // The values are saved before the callback runs, so code it triggers can already read
            // them from the store.
            $this.saveValues();
            if (null!= $this.valueCallback) {
                Function1<? super Integer,Unit> callback = $this.valueCallback;
                callback.invoke(1);
            }
        }
    }

    public final void saveValues() {
        // Start and end are stored under separate keys obtained from Texts.decode.
        MmkvHolder.Companion.putFloat(Texts.decode(""), this.startValue);
        MmkvHolder.Companion.putFloat(Texts.decode(""), this.endValue);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so a themeIndex set after creation shows up the next time the
        // fragment resumes.
        if (this.themeIndex == 0) {
            ((ImageView) findViewCached(ViewIds.indicatorImage)).setImageResource(ResourceIds.resIdGroup01);
        } else {
            ((ImageView) findViewCached(ViewIds.indicatorImage)).setImageResource(ResourceIds.resIdGroup04);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here stops views of the destroyed hierarchy from being returned after
        // a new view is created.
        clearViewCache();
    }

    public Map<Integer, View> viewCache10 = new LinkedHashMap<>();

    @Override
    public void clearViewCache() {
        viewCache10.clear();
    }

    /**
     * Returns a cached view if there is one. Otherwise it searches getView() and caches only
     * non-null hits. It returns null when the view isn't created yet or the id is absent, and such
     * misses are looked up again on the next call.
     */
    public View findViewCached(int viewId) {
        View childView = this.viewCache10.get(viewId);
        if (null == childView) {
            View container = getView();
            if (null != container) {
                childView = container.findViewById(viewId);
                if (null != childView) {
                    this.viewCache10.put(viewId, childView);
                    return childView;
                }
            }
            return null;
        }
        return childView;
    }

}
