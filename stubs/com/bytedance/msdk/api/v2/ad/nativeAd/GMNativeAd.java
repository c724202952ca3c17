// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): one loaded native ad. It has no
// title, text or video of its own; registered on the app's views, its media view shows a solid
// brown picture and the ad reports shown.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.PlaceholderAd;

import java.util.List;

public class GMNativeAd {

    private final GMNativeCustomVideoReporter videoReporter = new GMNativeCustomVideoReporter();
    private boolean useCustomVideo;
    public boolean shown;

    public String getTitle() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    /** The ad has no video: the app's player gets an empty address. */
    public String getVideoUrl() {
        return "";
    }

    public void setUseCustomVideo(boolean use) {
        useCustomVideo = use;
    }

    public GMNativeCustomVideoReporter getGMNativeCustomVideoReporter() {
        return useCustomVideo ? videoReporter : null;
    }

    public void registerView(Activity activity, ViewGroup adView, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        ViewGroup media = adView.findViewById(binder.mediaViewId);
        if (media != null) {
            media.addView(PlaceholderAd.solidView(activity, 0xFF6D4C41));
        }
        shown = true;
    }

    public void resume() {
    }

    public void destroy() {
    }
}
