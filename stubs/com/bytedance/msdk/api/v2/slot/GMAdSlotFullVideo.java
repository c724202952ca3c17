// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): a full video request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotFullVideo extends GMAdSlotBase {

    public static class Builder extends GMAdSlotBase.Builder<Builder, GMAdSlotFullVideo> {

        public Builder() {
            super(new GMAdSlotFullVideo());
        }
    }
}
