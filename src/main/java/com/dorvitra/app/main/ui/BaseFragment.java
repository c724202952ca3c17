/*
 * Drives a settings tab built from fragment_settings. Each child view is looked up by id through a
 * cache that is kept until the view is destroyed. Clickable rows open ARouter routes, a collapse
 * switch reads and writes a boolean in MMKV, and the ads row calls commit on a SettingsViewModel.
 * That view model is created lazily in this fragment's own ViewModelStore, using a factory from
 * StoreHolder.
 */
package com.dorvitra.app.main.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;

import java.util.LinkedHashMap;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import com.dorvitra.app.main.R;

import app.loader.Texts;
import app.store.mmkv.MmkvHolder;
import app.store2.StoreHolder;
import app.ui.tabs.base.LazyTabFragment;

public class BaseFragment extends LazyTabFragment {

    /**
     * 视图缓存
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * The first call creates the view model, so the fragment must already be attached, because the
     * factory calls requireContext.
     */
    public final SettingsViewModel getLogger() {
        return (SettingsViewModel) slotNine.getValue();
    }

    /**
     * FragmentProvider yields this fragment and ViewModelStoreProvider reads its store, which
     * scopes the view model to this fragment; the factory lambda runs only when the value is first
     * requested.
     */
    public final Lazy slotNine = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            new ViewModelStoreProvider(new FragmentProvider(this)),
            () -> {
                Context context = requireContext();
                return StoreHolder.INSTANCE.createViewModelFactory(context);
            });
    /**
     * 布局ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    /**
     * 初始化
     */
    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns a cached view if there is one, otherwise searches the current root view; it returns
     * null before the view exists or when the id is absent, and null results are not cached, so
     * later calls search again.
     */
    public View findView(int resId) {
        View childAt = viewCache.get(resId);
        if (childAt == null) {
            View view = getView();
            if (view != null && (childAt = view.findViewById(resId)) != null) {
                viewCache.put(resId, childAt);
            }
        }
        return childAt;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super ensures lookups on a recreated view never return views from the
        // destroyed layout.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each row is wired only when its lookup returns a view, so a layout without an id is
        // skipped instead of failing.
        RelativeLayout funSetting = (RelativeLayout) findView(R.id.fun_setting);
        if (funSetting != null) {
            funSetting.setOnClickListener(v -> onSettingsClick(this, v));
        }
        RelativeLayout funAbout = (RelativeLayout) findView(R.id.fun_about);
        if (funAbout != null) {
            funAbout.setOnClickListener(v -> onInfoClick(this, v));
        }
        RelativeLayout funAds = (RelativeLayout) findView(R.id.fun_ads);
        if (funAds != null) {
            funAds.setOnClickListener(v -> onAdsClick(this, v));
        }
        SwitchCompat swCollapse = (SwitchCompat) findView(R.id.sw_collapse);
        if (swCollapse != null) {
            // The switch shows the stored flag and shows checked when nothing has been stored yet.
            swCollapse.setChecked(MmkvHolder.Companion.getBoolean(Texts.decode(""), true));
            swCollapse.setOnCheckedChangeListener(BaseFragment::onSwitchChanged);
        }

        RelativeLayout jsonMode = (RelativeLayout) findView(R.id.json_mode);
        if (jsonMode != null) {
            jsonMode.setOnClickListener(BaseFragment::onNavigateClick);
        }
        TextView pkg = (TextView) findView(R.id.pkg);
        if (pkg != null) {
            // Shows the application's label taken from the package manager.
            pkg.setText(view.getContext().getApplicationInfo().loadLabel(view.getContext().getPackageManager()));
        }
    }

    public static final void onAdsClick(BaseFragment this_AD, View view) {
        // Clicking the ads row is passed entirely to the fragment's view model.
        this_AD.getLogger().commit();
    }

    public static final void onSettingsClick(BaseFragment this_AD, View view) {
        // Opens a route with two string extras, the first being the localized settings title.
        ARouter.getInstance().build(Texts.decode("")).withString(Texts.decode(""), this_AD.getString(R.string.settings)).withString(Texts.decode(""), Texts.decode("")).navigation();
    }

    public static final void onInfoClick(BaseFragment this_AD, View view) {
        ARouter.getInstance()
                .build(Texts.decode(""))
                .withString(Texts.decode(""),
                        this_AD.getString(R.string.info_moreInfo))
                .withString(Texts.decode(""),
                        Texts.decode(""))
                .navigation();
    }

    public static final void onNavigateClick(View view) {
        ARouter.getInstance()
                .build(Texts.decode(""))
                .navigation();
    }

    public static final void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        MmkvHolder.Companion.putBoolean(Texts.decode(""), isChecked);
        // After putBoolean, sync flushes the stored value to disk at once.
        MmkvHolder.getMmkv().sync();
    }
}
