/*
 * Drives a two-choice selection screen inside a tabbed fragment. Once the view exists,
 * onViewCreated adds two tabs and wires both images and the next button to onClick. Tapping an
 * image calls showPageOne or showPageTwo. Each records the choice in selectedIndex, selects the
 * matching tab, and swaps icons, text sizes and colors so the chosen side looks active. The next
 * button reads selectedIndex: with no choice it shows a toast, otherwise it stores the index
 * through MmkvHolder and passes it to onPageSelected. All view lookups go through findCachedView,
 * whose cache is emptied in onDestroyView.
 */
package app.ui.intro.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.home.ViewIds;
import app.home.AppConstants;
import app.home.ResourceIds;
import app.loader.Texts;
import app.process.ToastTextKt;
import app.store.mmkv.MmkvHolder;
import app.ui.tabs.base.LazyTabFragment;
import app.ad.context.ContextHolder;
import com.weldeza.stepcount.R;

/**
 * Fragment offering two options, each with an icon and a label.
 * The next button stores the chosen index and reports it to the listener.
 */
public final class IntroTabFragment extends LazyTabFragment implements View.OnClickListener {
    
    /**
     * Receives the chosen index, 0 or 1, when next is pressed after a choice. It may stay null, in
     * which case the index is still stored but nothing is notified.
     */
    public Function1<? super Integer, Unit> onPageSelected;
    /**
     * Stays -1 until an image is tapped. showPageOne sets 0 and showPageTwo sets 1, and onClick
     * treats -1 as no choice yet.
     */
    public int selectedIndex = -1;

    @Override
    public int getLayoutId() {
        return AppConstants.INTRO_TAB_LAYOUT;
    }
    
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Setup will be done in onViewCreated
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, Texts.decode(""));
        super.onViewCreated(view, savedInstanceState);
        // Both setup calls go through findCachedView, which needs getView() to be non-null;
        // without a view every widget lookup returns null and each step is skipped.
        setupTabs();
        setClickListeners();
    }

    public final void setOnPageSelected(Function1<? super Integer, Unit> listener) {
        onPageSelected = listener;
    }

    /**
     * Adds tabs at positions 0 and 1 so the show methods can select them by index; if they are
     * missing, getTabAt returns null and no tab is selected.
     */
    public final void setupTabs() {
        TabLayout tabLayout = (TabLayout) findCachedView(ViewIds.tabLayout);
        if (tabLayout != null) {
            tabLayout.addTab(tabLayout.newTab(), 0);
            tabLayout.addTab(tabLayout.newTab(), 1);
        }
        
        TabLayout tabLayout1 = (TabLayout) findCachedView(ViewIds.tabLayout);
        if (tabLayout1 != null) {
            tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    /**
     * Makes option 0 active: its icon gets the active drawable and its label 24 dp text, while
     * option 1 gets the inactive drawable and 14 dp. showPageTwo mirrors this, so a style change
     * belongs in both.
     */
    public final void showPageOne() {
        selectedIndex = 0;
        TabLayout tabLayout = (TabLayout) findCachedView(ViewIds.tabLayout);
        if (tabLayout != null) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(0);
            if (tabAt != null) {
                tabAt.select();
            }
        }
        ImageView imageView = (ImageView) findCachedView(ViewIds.imageOne);
        if (imageView != null) {
            imageView.setImageDrawable(ContextCompat.getDrawable(requireHostActivity(), ResourceIds.imageOneActive));
        }
        ImageView imageView2 = (ImageView) findCachedView(ViewIds.imageTwo);
        if (imageView2 != null) {
            imageView2.setImageDrawable(ContextCompat.getDrawable(requireHostActivity(), ResourceIds.imageTwoInactive));
        }
        TextView textView = (TextView) findCachedView(ViewIds.textOne);
        if (textView != null) {
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the size scales with screen density rather
            // than being raw pixels.
            textView.setTextSize(1, 24.0f);
        }
        TextView textView2 = (TextView) findCachedView(ViewIds.textOne);
        if (textView2 != null) {
            // Color.parseColor throws IllegalArgumentException for a string it does not recognise
            // as a color, which would crash this click handler.
            textView2.setTextColor(Color.parseColor(Texts.decode("")));
        }
        TextView textView3 = (TextView) findCachedView(ViewIds.textTwo);
        if (textView3 != null) {
            textView3.setTextSize(1, 14.0f);
        }
        TextView textView4 = (TextView) findCachedView(ViewIds.textTwo);
        if (textView4 != null) {
            textView4.setTextColor(Color.parseColor(Texts.decode("")));
        }
    }

    /**
     * Mirror of showPageOne for option 1, with the icon drawables and label sizes swapped.
     */
    public final void showPageTwo() {
        selectedIndex = 1;
        TabLayout tabLayout = (TabLayout) findCachedView(ViewIds.tabLayout);
        if (tabLayout != null) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(1);
            if (tabAt != null) {
                tabAt.select();
            }
        }
        ImageView imageView = (ImageView) findCachedView(ViewIds.imageOne);
        if (imageView != null) {
            imageView.setImageDrawable(ContextCompat.getDrawable(requireHostActivity(), ResourceIds.imageOneInactive));
        }
        ImageView imageView2 = (ImageView) findCachedView(ViewIds.imageTwo);
        if (imageView2 != null) {
            imageView2.setImageDrawable(ContextCompat.getDrawable(requireHostActivity(), ResourceIds.imageTwoActive));
        }
        TextView textView = (TextView) findCachedView(ViewIds.textOne);
        if (textView != null) {
            textView.setTextSize(1, 14.0f);
        }
        TextView textView2 = (TextView) findCachedView(ViewIds.textOne);
        if (textView2 != null) {
            textView2.setTextColor(Color.parseColor(Texts.decode("")));
        }
        TextView textView3 = (TextView) findCachedView(ViewIds.textTwo);
        if (textView3 != null) {
            textView3.setTextSize(1, 24.0f);
        }
        TextView textView4 = (TextView) findCachedView(ViewIds.textTwo);
        if (textView4 != null) {
            textView4.setTextColor(Color.parseColor(Texts.decode("")));
        }
    }

    /**
     * Routes all three clicks to this fragment's onClick, which tells them apart by view id.
     */
    public final void setClickListeners() {
        ImageView imageView = (ImageView) findCachedView(ViewIds.imageOne);
        if (imageView != null) {
            imageView.setOnClickListener(this);
        }
        ImageView imageView2 = (ImageView) findCachedView(ViewIds.imageTwo);
        if (imageView2 != null) {
            imageView2.setOnClickListener(this);
        }
        TextView textView = (TextView) findCachedView(ViewIds.nextButton);
        if (textView != null) {
            textView.setOnClickListener(this);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // A null view gives a null id, which matches no branch below, so the click is ignored.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        int i = ViewIds.imageOne;
        // The test is inverted: every id other than imageOne enters this block, and only imageOne
        // falls through to showPageOne at the end.
        if (valueOf == null || valueOf.intValue() != i) {
            int i2 = ViewIds.imageTwo;
            if (valueOf != null && valueOf.intValue() == i2) {
                showPageTwo();
                return;
            }
            int i3 = ViewIds.nextButton;
            if (valueOf != null && valueOf.intValue() == i3) {
                // Pressing next before tapping either image leaves selectedIndex at -1, so only
                // the toast appears and nothing is stored or reported.
                if (selectedIndex == -1) {
                    Context context = ContextHolder.instance.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, Texts.decode(""));
                    ToastTextKt.showToast$default(context, Texts.decode(""), 0, 4, null);
                    return;
                }
                // The index is stored before the callback runs, so a listener that reads the
                // stored value sees the new choice.
                MmkvHolder.Companion.putInt(Texts.decode(""), selectedIndex);
                Function1<? super Integer, Unit> baseFragment = onPageSelected;
                if (baseFragment != null) {
                    baseFragment.invoke(Integer.valueOf(selectedIndex));
                    return;
                }
                return;
            }
            return;
        }
        showPageOne();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views from the destroyed hierarchy; without this, findCachedView would keep
        // returning the old widgets after the view is recreated.
        clearViewCache();
    }
    
    /**
     * Maps a view id to the view found for it, filled lazily by findCachedView.
     */
    public Map<Integer, View> viewCache11 = new LinkedHashMap();

    @Override
    public void clearViewCache() {
        viewCache11.clear();
    }

    /**
     * Returns the cached view for an id, or else looks it up under getView() and caches only a
     * hit. A null root or an id not found returns null and is not cached, so a later call tries
     * the lookup again.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = viewCache11;
        View from = map.get(Integer.valueOf(i));
        if (from == null) {
            View parent = getView();
            if (parent != null && (from = parent.findViewById(i)) != null) {
                map.put(Integer.valueOf(i), from);
            } else {
                return null;
            }
        }
        return from;
    }
}
