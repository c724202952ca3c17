// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): told once the SDK's
// settings are ready.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {

    void configLoad();
}
