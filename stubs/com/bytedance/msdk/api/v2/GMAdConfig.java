// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): the app's settings
// for starting the SDK.
package com.bytedance.msdk.api.v2;

import org.json.JSONObject;

/**
 * Each builder setter writes into one GMAdConfig, and build() returns that same object, so setter
 * calls made after build() still change it.
 */
public class GMAdConfig {

    public String appId;
    public String appName;
    public GMPrivacyConfig privacyConfig;
    public GMConfigUserInfoForSegment userInfo;
    public GMPangleOption pangleOption;
    public GMGdtOption gdtOption;
    public JSONObject customLocalConfig;

    public static class Builder {

        private final GMAdConfig config = new GMAdConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder setPrivacyConfig(GMPrivacyConfig privacyConfig) {
            config.privacyConfig = privacyConfig;
            return this;
        }

        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment userInfo) {
            config.userInfo = userInfo;
            return this;
        }

        public Builder setPangleOption(GMPangleOption pangleOption) {
            config.pangleOption = pangleOption;
            return this;
        }

        public Builder setGdtOption(GMGdtOption gdtOption) {
            config.gdtOption = gdtOption;
            return this;
        }

        public Builder setCustomLocalConfig(JSONObject customLocalConfig) {
            config.customLocalConfig = customLocalConfig;
            return this;
        }

        public GMAdConfig build() {
            return config;
        }
    }
}
