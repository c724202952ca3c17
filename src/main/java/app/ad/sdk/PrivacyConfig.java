/*
 * Tells the ad SDK which device data it may use and supplies some of that data. Most overrides
 * defer to GMPrivacyConfig. Location use is always refused. Phone-state use follows a runtime
 * permission check. IMEIs come from DeviceImeiReader instead of the superclass. Programmatic
 * recommendation comes from a stored flag.
 */
package app.ad.sdk;

import androidx.core.content.PermissionChecker;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.List;

import app.store.mmkv.MmkvHolder;
import app.loader.Texts;

import base.common.app.AppContext;
import base.common.device.DeviceImeiReader;

public final class PrivacyConfig extends GMPrivacyConfig {
    /**
     * Read from MMKV once per instance with a default of true; isProgrammaticRecommend returns
     * this snapshot.
     */
    public final boolean programmaticRecommend = MmkvHolder.Companion.getBoolean(
            Texts.decode(""), true
    );

    @Override
    public boolean appList() {
        return super.appList();
    }

    @Override
    public GMAdConstant.ADULT_STATE getAgeGroup() {
        GMAdConstant.ADULT_STATE ageGroup = super.getAgeGroup();
        return ageGroup;
    }

    @Override
    public String getAndroidId() {
        String androidId = super.getAndroidId();
        return androidId;
    }

    @Override
    public List<String> getAppList() {
        List<String> appList = super.getAppList();
        return appList;
    }

    @Override
    public List<String> getDevImeis() {
        // The IMEI list is read from the application context on every call.
        List<String> imeis = DeviceImeiReader.getImeis(AppContext.getContext());
        return imeis;
    }

    @Override
    public String getDevOaid() {
        String devOaid = super.getDevOaid();
        return devOaid;
    }

    @Override
    public String getMacAddress() {
        String macAddress = super.getMacAddress();
        return macAddress;
    }

    @Override
    public boolean isAdult() {
        return super.isAdult();
    }

    @Override
    public boolean isCanUseLocation() {
        // Always false, whatever permissions are granted.
        return false;
    }

    @Override
    public boolean isCanUseMacAddress() {
        return super.isCanUseMacAddress();
    }

    @Override
    public boolean isCanUseOaid() {
        return super.isCanUseOaid();
    }

    @Override
    public boolean isCanUsePhoneState() {
        String perm = Texts.decode("");
        // Returns true only when the decoded permission is granted; a denied or app-op-blocked
        // permission gives false.
        int res = PermissionChecker.checkSelfPermission(AppContext.getContext(), perm);
        // 仅在权限已授予时返回 true
        return res == PermissionChecker.PERMISSION_GRANTED;
    }

    @Override
    public boolean isCanUseWifiState() {
        return super.isCanUseWifiState();
    }

    @Override
    public boolean isCanUseWriteExternal() {
        return super.isCanUseWriteExternal();
    }

    @Override
    public boolean isLimitPersonalAds() {
        return super.isLimitPersonalAds();
    }

    @Override
    public boolean isProgrammaticRecommend() {
        return programmaticRecommend;
    }
}
