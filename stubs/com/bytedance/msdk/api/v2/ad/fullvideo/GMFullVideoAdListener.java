// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): told what happens to a shown full-screen video.
package com.bytedance.msdk.api.v2.ad.fullvideo;

public interface GMFullVideoAdListener {

    void onFullVideoAdShow();

    void onFullVideoAdClosed();
}
