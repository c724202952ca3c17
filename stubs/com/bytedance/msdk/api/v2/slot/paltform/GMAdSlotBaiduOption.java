// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served; "paltform" is the
// SDK's own spelling): the Baidu network's request options.
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdSlotBaiduOption {

    public static class Builder {

        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
