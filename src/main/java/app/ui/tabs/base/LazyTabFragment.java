/*
 * Adds a delayed reveal for tab fragments that FragmentSwitcher reused. markRefreshPending sets a
 * flag, and the next onUserVisible consumes it by posting a task that makes the root view visible
 * again.
 */
package app.ui.tabs.base;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;

public abstract class LazyTabFragment extends BaseLayoutFragment {

    public boolean refreshPending;

    public Map<Integer, View> childViewCache = new LinkedHashMap<>();

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        revealIfPending();
    }

    public final void revealIfPending() {
        if (refreshPending && getRootView() != null) {
            // Cleared before posting so repeated showings schedule only one reveal.
            refreshPending = false;
            getRootView().postDelayed(() -> revealView(this), 100);
        }
    }

    public static final void revealView(LazyTabFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, Texts.decode(""));
        // Rechecked after the 100 ms delay, since the tab may have been hidden meanwhile.
        if (fragment.getRootView() != null && fragment.getUserVisibleHint()) {
            View view = fragment.getRootView();
            Intrinsics.checkNotNull(view);
            view.setVisibility(View.VISIBLE);
            View rootView = fragment.getRootView();
            Intrinsics.checkNotNull(rootView);
            rootView.requestLayout();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        childViewCache.clear();
    }


    public void markRefreshPending() {
        refreshPending = true;
    }
}
