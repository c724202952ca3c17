/*
 * Hosts the screen for managing saved cities. It builds a title bar, a search bar, a bottom button
 * and a vertical city list, sends user actions to a presenter, and draws whatever the presenter
 * asks for through the view interface it implements. The presenter and the list adapter are
 * created together in initRecyclerView, and onResume asks the presenter for a fresh list each time
 * the screen comes to the front. Location work comes back through activity and permission results.
 * Request codes 2, 3 and 4 decide whether to start locating, offer the app-settings prompt, or
 * register the entry with id "0" as the selected city.
 */
package org.brilaria.leblanc.weather.core.ui.city.manager;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.brilaria.leblanc.weather.R;
import org.brilaria.leblanc.weather.core.bean.City;
import org.brilaria.leblanc.weather.core.bean.WeatherCityInfo;
import org.brilaria.leblanc.weather.core.ui.city.search.CitySearchActivity;

import weatherkit.common.storage.SpUtil;
import weatherkit.sdk.lib.main.core.BaseActivity;
import weatherkit.sdk.lib.main.core.db.CityDbManager;
import weatherkit.sdk.lib.main.core.db.CityStore;
import weatherkit.sdk.lib.main.core.db.event.CityChangeNotifier;
import weatherkit.sdk.lib.main.core.ui.city.manager.CityManagerAdapter;
import weatherkit.sdk.lib.main.core.ui.city.manager.CityManagerPresenter;
import weatherkit.sdk.lib.main.core.ui.city.manager.CityManagerPresenterImpl;
import weatherkit.sdk.lib.main.core.ui.city.manager.CityManagerView;
import weatherkit.sdk.lib.main.core.ui.location.LocationHelper;
import weatherkit.sdk.lib.main.core.util.ScreenUtil;
import weatherkit.sdk.lib.main.core.util.StatusBarUtil;
import weatherkit.sdk.lib.main.core.util.ToastUtil;
import weatherkit.sdk.lib.main.core.util.location.LocationUtil;
import weatherkit.sdk.lib.main.core.util.location.PermissionUtil;

public class CityManagerActivity extends BaseActivity implements CityManagerView, View.OnClickListener {

    public RecyclerView cityRecyclerView;
    public ImageView fabButton;
    public CityManagerAdapter cityAdapter;

    /**
     * Null until initRecyclerView runs and again after onDestroy, which is why the click handlers
     * test it before use.
     */
    public CityManagerPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.leblanc_weather_white);
        setLightStatusBar(true);
        setContentView(R.layout.leblanc_weather_activity_city_manager_layout);
        // initTitleBar runs before the presenter exists, so its icon handlers read the field at
        // click time and check it for null.
        initTitleBar();
        initViews();
        // Must follow initViews, because it reads the view fields that initViews assigns; called
        // earlier, those fields are still null.
        setListeners();
        // Creates the presenter last; onResume, which always follows onCreate, calls it without a
        // null check.
        initRecyclerView();
    }

    public View statusBarSpace;
    public View searchBarContainer;
    public final void initViews() {
        // 设置透明状态栏上的View高度
        statusBarSpace = findViewById(R.id.v_status_bar_space_height);
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        // Full width and exactly the status-bar height, so the views constrained below the spacer
        // start just under the bar; a height of 0 would collapse the spacer.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight
        );
        statusBarSpace.setLayoutParams(params);

        searchBarContainer = findViewById(R.id.cl_search_bar_container);
        cityRecyclerView = findViewById(R.id.rv_select_city_list);
        fabButton = findViewById(R.id.fab_bottom_button);
    }

    public final void setListeners() {
        searchBarContainer.setOnClickListener(this);
        fabButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches on the clicked view's id, since this activity is the single listener for both
        // the search bar and the bottom button.
        if (id == R.id.cl_search_bar_container) {
            if (presenter != null) presenter.onSearchBarClick();
        } else if (id == R.id.fab_bottom_button) {
            if (presenter != null) presenter.onBottomButtonClick();
        }
    }

    public final void initRecyclerView() {
        // One object serves as the presenter and as the adapter's callback, so row events and
        // screen events reach the same instance; it gets this activity both as context and as its
        // view.
        CityManagerPresenterImpl presenterImpl = new CityManagerPresenterImpl(this, this);
        presenter = presenterImpl;
        cityAdapter = new CityManagerAdapter(presenterImpl);
        cityRecyclerView.setAdapter(cityAdapter);
        cityRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.refreshCityList();
    }

    @Override
    public void onDestroy() {
        // Releasing the presenter and clearing the field before super.onDestroy makes any later
        // callback skip its presenter branch.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the location-settings screen returns, this branch acts only if location is now
        // enabled; otherwise it shows a toast asking the user to enable it.
        if (requestCode == 4) {
            if (LocationUtil.isLocationEnabled(CityManagerActivity.this)) {
                CityDbManager.getInstance();
                // Adds the location entry only when no city with id "0" is stored, so repeated
                // returns never add it twice; its name comes from the location title string.
                if (CityStore.findById("0") == null) {
                    City locationCity = new City();
                    locationCity.setId("0");
                    locationCity.setName(
                            getResources().getString(R.string.leblanc_weather_city_manager_location_title)
                    );
                    CityDbManager.getInstance().addCity(
                            locationCity
                    );
                }

                // 设置当前选中城市为定位城市
                SpUtil.putString(
                        this,
                        "sharepre_weather",
                        "key_select_city",
                        "0"
                );
                // The city row is written first, so the selected id stored just above already
                // refers to an existing entry when change listeners are notified and location is
                // refreshed.
                CityChangeNotifier.getInstance()
                        .notifyCityChanged();
                refreshLocation();
            } else {
                ToastUtil.show(
                        R.string.leblanc_weather_cw_enable_location_settings
                );
            }
        } else if (requestCode == 2) {
            // Request code 2 checks the fine-location permission again on return and starts
            // locating only if it is now held; otherwise nothing happens.
            if (PermissionUtil.hasPermissions(
                    this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}
            )) {
                if (presenter != null) {
                    presenter.startLocation();
                }
            }
        }
    }

    /**
     * 请求定位权限
     */
    @Override
    public void requestLocationPermission() {
        LocationHelper.requestLocationPermission(this);
    }

    /**
     * 刷新定位
     */
    @Override
    public void refreshLocation() {
        LocationHelper.refreshLocation(this);
    }

    @Override
    public void updateCityList(List<WeatherCityInfo> cityList) {
        if (cityAdapter != null) {
            cityAdapter.setData(cityList);
        }
        // The edit icon is enabled only with two or more cities, for example one city gives false
        // and the icon is tinted with the title-bar background color. This also makes the right
        // container visible again after hideRightImage.
        setRightIconEnabled(cityList.size() >= 2);
    }

    @Override
    public void openCitySearch() {
        startActivity(new Intent(
                this,
                CitySearchActivity.class
        ));
    }

    @Override
    public void enterEditMode() {
        if (cityAdapter != null) {
            cityAdapter.setEditMode(true);
        }
    }

    @Override
    public void setAddCityIcon() {
        if (fabButton != null) {
            // The bottom button shows the add icon in normal mode; setDeleteIcon swaps in the
            // delete icon, and which one applies is decided by the presenter.
            fabButton.setImageResource(R.mipmap.leblanc_weather_ic_search_city_add_icon_blue_bg);
        }
    }

    @Override
    public void setDeleteIcon() {
        if (fabButton != null) {
            fabButton.setImageResource(R.mipmap.leblanc_weather_ic_city_manager_delete);
        }
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void showTitleRightIcon() {
        showRightImage();
    }

    @Override
    public void hideTitleRightIcon() {
        hideRightImage();
    }

    @Override
    public void exitEditMode() {
        if (cityAdapter != null) {
            cityAdapter.setEditMode(false);
        }

    }

    /**
     * 申请权限结果拦截
     * @param requestCode 请求码
     * @param permissions 权限
     * @param grantResults 申请权限结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 处理城市管理中的位置权限请求
        if (requestCode == 3) {
            // 权限授予
            if (PermissionUtil.allGranted(grantResults)) {
                if (presenter != null) {
                    presenter.startLocation();
                }
            }
            // 权限未授予
            else {
                // 权限提示弹窗
                if (!PermissionUtil.shouldShowRationale(this, permissions) &&
                        presenter != null) {
                    showLocationPermissionDialog();
                }
            }
        }
    }

    /**
     * 位置权限弹窗
     */
    public final void showLocationPermissionDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.leblanc_weather_open_location_permission_description)
                .setPositiveButton(R.string.leblanc_weather_permission_allowed_next_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's settings page; any change made there is seen the next
                        // time a permission result or onResume runs.
                        PermissionUtil.openAppSettings(CityManagerActivity.this);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.leblanc_weather_cw_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public final void initTitleBar() {
        TextView tv = findViewById(R.id.base_title_title);
        tv.setText(getResources().getString(R.string.leblanc_weather_city_manager_title));

        // 左侧取消
        setLeftIcon(R.mipmap.leblanc_weather_ic_city_manager_cancel, view -> {
            if (presenter != null) {
                presenter.exitEditMode();
            }
        });

        // 右侧编辑
        setRightIcon(R.mipmap.leblanc_weather_ic_city_manager_edit, view -> {
            if (presenter != null) {
                presenter.onEditClick();
            }
        });
    }

    /**
     * Looks up the title-bar views by id on every call and replaces the click listener on each
     * call, so the last listener set wins.
     */
    public void setLeftIcon(@DrawableRes int resId, View.OnClickListener listener) {
        // 设置图标并显示容器
        ImageView iv = findViewById(R.id.base_title_left_img);
        iv.setImageResource(resId);

        View container = findViewById(R.id.base_title_left_view);
        container.setVisibility(View.VISIBLE);

        // 设置点击事件
        container.setOnClickListener(listener);
    }

    public void setRightIcon(@DrawableRes int resId, View.OnClickListener listener) {
        // 1. 确保右侧文本隐藏
        View rightTxt = findViewById(R.id.base_title_right_txt);
        // Hides the right text so the text and the icon never show at the same time.
        rightTxt.setVisibility(View.GONE);

        // 2. 设置图标并显示容器
        View container = findViewById(R.id.base_title_right_img_container);
        container.setVisibility(View.VISIBLE);
        container.setOnClickListener(listener);

        ImageView iv = container.findViewById(R.id.base_title_right_img);
        iv.setImageResource(resId);
    }

    /**
     * 设置右侧图标是否可用
     *
     * @param enabled true 表示可用，false 表示不可用（置灰）
     */
    public void setRightIconEnabled(boolean enabled) {
        // 获取右侧文本视图，并隐藏
        View rightTxt = findViewById(R.id.base_title_right_txt);
        rightTxt.setVisibility(View.GONE);

        // 获取右侧图标容器
        View container = findViewById(R.id.base_title_right_img_container);
        // Forces the container visible on every list update, so a container hidden through
        // hideTitleRightIcon reappears when updateCityList runs.
        container.setVisibility(View.VISIBLE);

        // 设置容器的启用状态（影响点击和触摸反馈）
        container.setEnabled(enabled);

        // 获取图标
        ImageView iv = container.findViewById(R.id.base_title_right_img);

        // 使用颜色状态列表动态设置图标颜色
        iv.setImageTintList(
                ColorStateList.valueOf(
                        ContextCompat.getColor(
                                this,
                                enabled ?
                                        R.color.leblanc_weather_weather_content_background_color :
                                        R.color.leblanc_weather_cw_title_bar_bg_color
                        )
                )
        );
    }

    /**
     * 显示右侧图标
     */
    public void showRightImage() {
        View container = findViewById(R.id.base_title_right_img_container);
        // Only changes visibility and keeps the current icon, listener and enabled state.
        container.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏右侧图标
     */
    public void hideRightImage() {
        // GONE also removes the container from layout, so neighbouring title views may shift into
        // its space.
        findViewById(R.id.base_title_right_img_container)
                .setVisibility(View.GONE);
    }
}
