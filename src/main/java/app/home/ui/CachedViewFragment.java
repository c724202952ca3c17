/*
 * A lazy tab fragment that takes its layout from a constant and keeps a map from integer keys to
 * views. The map is emptied whenever the fragment's view is destroyed. A page view is logged when
 * the view is created, before the superclass handles it.
 */
package app.home.ui;

import android.os.Bundle;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import home.ads.log.PageViewLogger;

import app.home.AppConstants;
import app.loader.Texts;
import app.ui.tabs.base.LazyTabFragment;

/**
 * 缓存视图的 Fragment
 */
public final  class CachedViewFragment extends LazyTabFragment {
    public  Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {

        return AppConstants.CACHED_VIEW_LAYOUT;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown, so no views from the destroyed hierarchy stay held
        // in the cache.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PageViewLogger.logView(view, Texts.decode(""));
        super.onViewCreated(view, savedInstanceState);
    }
}
