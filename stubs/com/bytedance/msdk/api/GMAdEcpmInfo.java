// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): the price and slot of
// a shown ad. The stand-in runs no auction, so the price is 0 and the slot is the one asked for.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {

    private final String preEcpm;
    private final String adNetworkRitId;

    public GMAdEcpmInfo(String preEcpm, String adNetworkRitId) {
        this.preEcpm = preEcpm;
        this.adNetworkRitId = adNetworkRitId;
    }

    public String getPreEcpm() {
        return preEcpm;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }
}
