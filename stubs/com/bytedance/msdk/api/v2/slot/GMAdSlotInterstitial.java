// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): a interstitial request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitial extends GMAdSlotBase {

    public static class Builder extends GMAdSlotBase.Builder<Builder, GMAdSlotInterstitial> {

        public Builder() {
            super(new GMAdSlotInterstitial());
        }
    }
}
