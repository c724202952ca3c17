// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): the GDT network's
// options; kept, not acted on (the stand-in has no ad networks).
package com.bytedance.msdk.api.v2;

public class GMGdtOption {

    public boolean wxInstalled;
    public String opensdkVer;
    public boolean supportH265;
    public boolean supportSplashZoomout;

    public static class Builder {

        private final GMGdtOption option = new GMGdtOption();

        public Builder setWxInstalled(boolean installed) {
            option.wxInstalled = installed;
            return this;
        }

        public Builder setOpensdkVer(String version) {
            option.opensdkVer = version;
            return this;
        }

        public Builder setSupportH265(boolean support) {
            option.supportH265 = support;
            return this;
        }

        public Builder setSupportSplashZoomout(boolean support) {
            option.supportSplashZoomout = support;
            return this;
        }

        public GMGdtOption build() {
            return option;
        }
    }
}
