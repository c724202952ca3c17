// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): what every ad of the
// stand-in shares. A load succeeds (on the next turn of the main looper) once the SDK has been
// started, and fails with AdError.ERROR_CODE_NOT_INIT before; the ad is a plain solid coloured
// view. A full-screen ad covers the activity's content until the user taps it, which closes it.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;

public abstract class PlaceholderAd {

    protected static final Handler handler = new Handler(Looper.getMainLooper());

    protected Activity activity;
    protected final String slotId;
    protected boolean ready;
    protected boolean shown;
    protected View view;

    protected PlaceholderAd(Activity activity, String slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    /** Runs onLoaded, or onFailed when the SDK was not started, on the main looper. */
    protected final void load(Runnable onLoaded, java.util.function.Consumer<AdError> onFailed) {
        boolean started = GMMediationAdSdk.isStarted();
        handler.post(() -> {
            if (started) {
                ready = true;
                onLoaded.run();
            } else if (onFailed != null) {
                onFailed.accept(new AdError(AdError.ERROR_CODE_NOT_INIT, "SDK not initialized"));
            }
        });
    }

    /** A solid view of the colour, filling its parent. */
    public static View solidView(Context context, int color) {
        View view = new View(context);
        view.setBackgroundColor(color);
        view.setClickable(true);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Covers the activity's content with the ad and runs onShown; a tap removes it and runs onClosed.
     * Returns false (nothing shown) when the ad is not loaded or was shown already.
     */
    protected final boolean showFullScreen(Activity host, int color, Runnable onShown, Runnable onClosed) {
        if (!ready || shown || host == null) {
            return false;
        }
        shown = true;
        ViewGroup content = host.findViewById(android.R.id.content);
        view = solidView(host, color);
        view.setOnClickListener(v -> {
            content.removeView(v);
            view = null;
            if (onClosed != null) {
                onClosed.run();
            }
        });
        content.addView(view);
        if (onShown != null) {
            onShown.run();
        }
        return true;
    }

    public boolean isReady() {
        return ready && !shown;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return shown ? new GMAdEcpmInfo("0", slotId) : null;
    }

    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        ready = false;
        activity = null;
    }

    protected static int colour(String name) {
        return Color.parseColor(name);
    }
}
