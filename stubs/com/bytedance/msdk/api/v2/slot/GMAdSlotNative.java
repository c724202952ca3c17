// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): a native (feed) request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative extends GMAdSlotBase {

    public int adStyleType;

    public static class Builder extends GMAdSlotBase.Builder<Builder, GMAdSlotNative> {

        public Builder() {
            super(new GMAdSlotNative());
        }

        public Builder setAdStyleType(int adStyleType) {
            slot.adStyleType = adStyleType;
            return this;
        }
    }
}
