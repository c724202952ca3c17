// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): a interstitial full request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull extends GMAdSlotBase {

    public static class Builder extends GMAdSlotBase.Builder<Builder, GMAdSlotInterstitialFull> {

        public Builder() {
            super(new GMAdSlotInterstitialFull());
        }
    }
}
