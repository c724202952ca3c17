// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): a reward video request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo extends GMAdSlotBase {

    public static class Builder extends GMAdSlotBase.Builder<Builder, GMAdSlotRewardVideo> {

        public Builder() {
            super(new GMAdSlotRewardVideo());
        }

        public Builder setUseSurfaceView(boolean use) {
            return this;
        }
    }
}
