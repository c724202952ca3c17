package app.coin.reward;

import android.os.Bundle;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.tabs.base.LazyTabFragment;

public final class BaseFragment extends LazyTabFragment {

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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
