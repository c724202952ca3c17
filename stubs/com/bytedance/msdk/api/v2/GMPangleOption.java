// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): the Pangle network's
// options; kept, not acted on (the stand-in has no ad networks).
package com.bytedance.msdk.api.v2;

/**
 * Each builder setter only records its value on one GMPangleOption, and build() returns that same
 * object.
 */
public class GMPangleOption {

    public boolean isPaid;
    public int titleBarTheme;
    public boolean allowShowNotify;
    public boolean allowShowPageWhenScreenLock;
    public int[] directDownloadNetworkType;
    public boolean isUseTextureView;
    public boolean needClearTaskReset;
    public String keywords;

    public static class Builder {

        private final GMPangleOption option = new GMPangleOption();

        public Builder setIsPaid(boolean isPaid) {
            option.isPaid = isPaid;
            return this;
        }

        public Builder setTitleBarTheme(int theme) {
            option.titleBarTheme = theme;
            return this;
        }

        public Builder setAllowShowNotify(boolean allow) {
            option.allowShowNotify = allow;
            return this;
        }

        public Builder setAllowShowPageWhenScreenLock(boolean allow) {
            option.allowShowPageWhenScreenLock = allow;
            return this;
        }

        public Builder setDirectDownloadNetworkType(int... types) {
            option.directDownloadNetworkType = types;
            return this;
        }

        public Builder setIsUseTextureView(boolean use) {
            option.isUseTextureView = use;
            return this;
        }

        /**
         * This stub drops the activity names and only sets the flag to true, whereas the SDK's
         * builder keeps the names it is given.
         */
        public Builder setNeedClearTaskReset(String... activities) {
            option.needClearTaskReset = true;
            return this;
        }

        public Builder setKeywords(String keywords) {
            option.keywords = keywords;
            return this;
        }

        public GMPangleOption build() {
            return option;
        }
    }
}
