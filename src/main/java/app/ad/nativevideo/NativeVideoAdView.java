/*
 * Inflates a native ad layout and binds a GMNativeAd to it. It plays the ad's video URL in a
 * VideoView it creates inside the media view, and reports start, continue, pause, error, finish
 * and break events through the ad's custom video reporter. The lifecycle hooks act only after
 * bindAd, because nativeAd and videoView stay null until then. onDestroy clears nativeAd, so later
 * resume or pause calls send no reports. The close button empties the parent view and fires the
 * inherited close callback.
 */
package app.ad.nativevideo;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeCustomVideoReporter;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.loader.Texts;
import app.ad.sdk.ResourceIds;
import app.ad.sdk.ResourceIdsSet;

public final class NativeVideoAdView extends NativeVideoAdBase {
   
    /**
     * Logo container, looked up by the logoLayout id.
     */
    public ConstraintLayout layout;
   
    /**
     * Player made by startVideo; null until bindAd finds a media view.
     */
    public VideoView videoView;
   
    public TextView titleView;
    
    public TextView descriptionView;
   
    public ImageView closeButton;
   
    public TTMediaView mediaView;
    
    /**
     * Container passed to registerView; if the layout lacks it, the ad is never registered.
     */
    public TTNativeAdView nativeAdView;
   
    /**
     * Bound ad; null before bindAd and after onDestroy, so each use checks for null.
     */
    public GMNativeAd nativeAd;
   
    public NativeVideoAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout must be inflated into this view before the lookups below, or they would all
        // return null.
        FrameLayout.inflate(context, ResourceIds.nativeVideoAdLayout, this);
        
        mediaView = findViewById(ResourceIdsSet.mediaView);
        titleView = findViewById(ResourceIdsSet.title);
        descriptionView = findViewById(ResourceIdsSet.description);
        layout = findViewById(ResourceIdsSet.logoLayout);
        closeButton = findViewById(ResourceIdsSet.closeButton);
        // A lookup returns null when the layout lacks that id, so the listener is set only on a
        // button that exists.
        if (closeButton != null) {
            closeButton.setOnClickListener(view -> onCloseClick(this, view));
        }
   
        nativeAdView = findViewById(ResourceIdsSet.nativeAdView);
    }
   
    // 位掩码 i 中的位决定 attrs 与 defStyleAttr 是否取默认值
    public NativeVideoAdView(Context context, AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, i = 6 sets both bits, so the call passes null attrs and defStyleAttr 0.
        this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        //视频未在播放时恢复播放并上报继续播放
        if (videoView != null && !videoView.isPlaying()) {
            if (videoView != null) {
                videoView.resume();
            }
            // The position is read after resuming, so the continue report carries the point where
            // playback picks up.
            long currentPosition = videoView != null ? videoView.getCurrentPosition() : 0L;
            GMNativeAd gMNativeAd = this.nativeAd;
            GMNativeCustomVideoReporter gMNativeCustomVideoReporter = gMNativeAd != null ? gMNativeAd.getGMNativeCustomVideoReporter() : null;
            if (gMNativeCustomVideoReporter != null) {
            	gMNativeCustomVideoReporter.reportVideoContinue(currentPosition);
            }
        }
        // The SDK ad is resumed even when the video was already playing.
        GMNativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.resume();
        }
    }
  
    @Override
    public void onPause() {
        super.onPause();
        //视频可暂停时暂停并上报暂停
        if (videoView != null && videoView.canPause()) {
            if (videoView != null) {
                videoView.pause();
            }
            long currentPosition = videoView != null ? videoView.getCurrentPosition() : 0L;
            GMNativeAd gMNativeAd = this.nativeAd;
            GMNativeCustomVideoReporter gMNativeCustomVideoReporter = gMNativeAd != null ? gMNativeAd.getGMNativeCustomVideoReporter() : null;
            if (gMNativeCustomVideoReporter != null) {
            	gMNativeCustomVideoReporter.reportVideoPause(currentPosition);
            }
        }
    }
   
    @Override
    public void onDestroy() {
        super.onDestroy();
        //上报播放中断并停止播放
        long currentPosition = videoView != null ? videoView.getCurrentPosition() : 0L;
        GMNativeAd gMNativeAd = this.nativeAd;
        GMNativeCustomVideoReporter gMNativeCustomVideoReporter = gMNativeAd != null ? gMNativeAd.getGMNativeCustomVideoReporter() : null;
        if (gMNativeCustomVideoReporter != null) {
        	gMNativeCustomVideoReporter.reportVideoBreak(currentPosition);
        }
        if (videoView != null) {
            videoView.stopPlayback();
        }
        // With the ad cleared, later onResume and onPause skip both the reports and the SDK
        // resume.
        nativeAd = null;
    }
    
    /**
     * Stores the ad, turns on custom video and starts playback in the media view. It then
     * registers the collected views and fills in the title and description texts.
     */
    public void bindAd(Activity activity, GMNativeAd gMNativeAd) {

        this.nativeAd = gMNativeAd;
        // The binder ids match the ones looked up in the constructor, so the SDK and this class
        // address the same views.
        GMViewBinder build = new GMViewBinder.Builder(ResourceIds.nativeVideoAdLayout)
                .titleId(ResourceIdsSet.title)
                .logoLayoutId(ResourceIdsSet.logoLayout)
                .mediaViewIdId(ResourceIdsSet.mediaView)
                .descriptionTextId(ResourceIdsSet.description).build();
        GMNativeAd gMNativeAd2 = this.nativeAd;
        if (gMNativeAd2 != null) {
        	gMNativeAd2.setUseCustomVideo(true);
        }
        // First view list for registerView: this view plus whichever child views were found.
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(this);
        if (mediaView != null) {
            arrayList.add(mediaView);
        }
        if (titleView != null) {
            arrayList.add(titleView);
        }
        if (descriptionView != null) {
            arrayList.add(descriptionView);
        }
        if (layout != null) {
            arrayList.add(layout);
        }
        ArrayList<View> arrayList2 = new ArrayList<>();
        TTMediaView tTMediaView = mediaView;
        if (tTMediaView != null) {
            // A null URL is replaced so that Uri.parse is never given null.
            String videoUrl = nativeAd != null ? nativeAd.getVideoUrl() : null;
            startVideo(activity, nativeAd, tTMediaView, videoUrl != null ? videoUrl : "");
        }
        //将view注册到对应容器中
        if (nativeAdView != null && nativeAd != null) {
            nativeAd.registerView(activity, nativeAdView, arrayList, arrayList2, build);
        }
        if (titleView != null) {
            titleView.setText(nativeAd != null ? nativeAd.getTitle() : null);
        }
        if (descriptionView != null) {
            String description = nativeAd != null ? nativeAd.getDescription() : null;
            descriptionView.setText(description != null ? description : Texts.decode(""));
        }
    }
    
    /**
     * Each call creates a new VideoView and wires listeners that report to the ad's reporter. It
     * starts the player, stores it in videoView and adds it to viewGroup. A second call adds
     * another player and replaces the stored reference.
     */
    public final void startVideo(Activity activity, GMNativeAd gMNativeAd, ViewGroup viewGroup, String str) {
   
        final GMNativeCustomVideoReporter reporter = gMNativeAd != null ? gMNativeAd.getGMNativeCustomVideoReporter() : null;
        VideoView videoView = new VideoView(activity);
        // Places the video surface above the window instead of behind it.
        videoView.setZOrderOnTop(true);
        videoView.setVideoURI(Uri.parse(str));
        videoView.setOnPreparedListener(NativeVideoAdView::onVideoPrepared);
        videoView.setOnCompletionListener(mp -> onVideoCompletion(reporter, mp));
        // The reporting step returns false, so the || always falls through to stopping playback,
        // which returns true.
        videoView.setOnErrorListener((mp, what, extra) -> onVideoErrorReported(reporter, videoView, mp, what, extra)
                || onVideoPlaybackError(videoView, mp, what, extra));
        // A failure to start is swallowed; the player is still stored, added and reported as
        // started.
        try {
            videoView.start();
        } catch (Exception unused) {
        }
        this.videoView = videoView;
        // -2 is WRAP_CONTENT and 17 is Gravity.CENTER, so the player keeps its own size, centered
        // in the container.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2,-2);
        layoutParams.gravity = 17;
        Unit unit = Unit.INSTANCE;
        viewGroup.addView(videoView, layoutParams);
        if (reporter != null) {
        	reporter.reportVideoStart();
        }
    }

    /**
     * Looping restarts the video each time it reaches the end.
     */
    public static final void onVideoPrepared(MediaPlayer mp) {
        mp.setLooping(true);
    }

    public static final void onVideoCompletion(GMNativeCustomVideoReporter reporter, MediaPlayer mp) {
        if (reporter != null) {
        	reporter.reportVideoFinish();
        }
    }
   
    /**
     * Removes every child of the parent, not just this view, then invokes the close callback if
     * one is set.
     */
    public static final void onCloseClick(NativeVideoAdView adView, View view) {
        ViewParent parent = adView.getParent();
        ViewGroup viewGroup = (ViewGroup) (parent instanceof ViewGroup ? parent : null);
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        Function0<Unit> closeCallback = adView.getOnAdCloseCallback();
        if (closeCallback != null) {
            closeCallback.invoke();
        }
    }

    /**
     * Returning true marks the error as handled for MediaPlayer, so the completion listener is not
     * called for it.
     */
    public static final boolean onVideoPlaybackError(VideoView videoView, MediaPlayer mp, int what, int extra) {
        videoView.stopPlayback();
        return true;
    }

    /**
     * Sends the current position and MediaPlayer's what and extra codes. Returns false so the
     * caller goes on to stop playback.
     */
    public static final boolean onVideoErrorReported(GMNativeCustomVideoReporter reporter, VideoView videoView, MediaPlayer mp, int what, int extra) {
        if (reporter != null) {
        	reporter.reportVideoError(videoView.getCurrentPosition(), what, extra);
        }
        return false;
    }
}
