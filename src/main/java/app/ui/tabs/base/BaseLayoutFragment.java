/*
 * Base for tab fragments that inflate their layout once and defer first loading until the tab is
 * visible. onCreateView inflates getLayoutId, runs initViews and re-applies the visibility hint.
 * setUserVisibleHint then routes to lazyLoad on the first visible showing, onUserVisible on later
 * ones and onUserHidden when hidden.
 */
package app.ui.tabs.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;

public abstract class BaseLayoutFragment extends Fragment {

    /**
     * Kept after onDestroyView, so a later onCreateView returns the same view without inflating or
     * calling initViews again.
     */
    public View rootView;

    public Activity hostActivity;

    /**
     * Set by lazyLoad; an override that skips super leaves it false, so lazyLoad runs on every
     * visible showing.
     */
    public boolean loaded;

    public boolean viewInflated;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final Activity requireHostActivity() {
        if (hostActivity != null) {
            return hostActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
        throw null;
    }

    public final View getRootView() {
        return rootView;
    }

    public final void setRootView(View view) {
        rootView = view;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, Texts.decode(""));
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity.
        attachActivity((Activity) context);
    }

    public final void attachActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, Texts.decode(""));
        hostActivity = activity;
    }

    public final void readArguments(Bundle args) {
    }

    public abstract void initViews(Bundle savedState);

    @LayoutRes
    public abstract int getLayoutId();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, Texts.decode(""));

        if (rootView == null) {
            // Set before inflating so the setUserVisibleHint call below gets past its guard.
            viewInflated = true;

            rootView = inflater.inflate(getLayoutId(), container, false);

            if (getArguments() != null) {
                readArguments(getArguments());
            }
            initViews(savedInstanceState);

            // Re-applies the hint stored before inflation, so a tab made visible early loads now.
            setUserVisibleHint(getUserVisibleHint());
        }

        return rootView;
    }

    public void lazyLoad() {
        loaded = true;
    }

    public void onUserVisible() {}

    public void onUserHidden() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // 延迟到 onCreateView 执行
        if (!viewInflated) {
            return;
        }

        // The first visible showing loads instead of calling onUserVisible.
        if (isVisibleToUser && rootView != null && !loaded) {
            lazyLoad();
        } else if (isVisibleToUser) {
            onUserVisible();
        } else {
            onUserHidden();
        }
    }


}
