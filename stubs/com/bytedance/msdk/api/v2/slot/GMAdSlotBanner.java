// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): a banner request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner extends GMAdSlotBase {

    public int bannerSize;
    public boolean allowShowCloseBtn;

    public static class Builder extends GMAdSlotBase.Builder<Builder, GMAdSlotBanner> {

        public Builder() {
            super(new GMAdSlotBanner());
        }

        public Builder setBannerSize(int bannerSize) {
            slot.bannerSize = bannerSize;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            slot.allowShowCloseBtn = allow;
            return this;
        }
    }
}
