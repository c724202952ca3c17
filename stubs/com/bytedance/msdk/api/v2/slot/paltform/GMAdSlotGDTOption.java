// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served; "paltform" is the
// SDK's own spelling): the GDT network's request options.
package com.bytedance.msdk.api.v2.slot.paltform;

import android.widget.FrameLayout;

public class GMAdSlotGDTOption {

    public FrameLayout.LayoutParams nativeAdLogoParams;

    public static class Builder {

        private final GMAdSlotGDTOption option = new GMAdSlotGDTOption();

        public Builder setNativeAdLogoParams(FrameLayout.LayoutParams params) {
            option.nativeAdLogoParams = params;
            return this;
        }

        public GMAdSlotGDTOption build() {
            return option;
        }
    }
}
