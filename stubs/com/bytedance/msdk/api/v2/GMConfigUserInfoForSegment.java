// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): the user segment
// (install channel) that ads are chosen for.
package com.bytedance.msdk.api.v2;

public class GMConfigUserInfoForSegment {

    private String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
