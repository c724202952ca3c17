// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): where an app that plays a native
// ad's video itself reports the playing; the stand-in counts what it is told.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import java.util.ArrayList;
import java.util.List;

public class GMNativeCustomVideoReporter {

    public final List<String> reports = new ArrayList<>();

    public void reportVideoStart() {
        reports.add("start");
    }

    public void reportVideoPause(long position) {
        reports.add("pause");
    }

    public void reportVideoContinue(long position) {
        reports.add("continue");
    }

    public void reportVideoFinish() {
        reports.add("finish");
    }

    public void reportVideoBreak(long position) {
        reports.add("break");
    }

    public void reportVideoError(long position, int what, int extra) {
        reports.add("error");
    }
}
