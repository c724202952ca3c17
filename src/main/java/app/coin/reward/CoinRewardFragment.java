package app.coin.reward;

import android.os.Bundle;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.tabs.base.LazyTabFragment;

/**
 * The coin reward tab (tab 0) of the main page.
 */
public final class CoinRewardFragment extends LazyTabFragment {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return LayoutIds.layoutFragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    // Called when the main page is told to log; this page holds no events back.
    public final void logPendingEvents() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
