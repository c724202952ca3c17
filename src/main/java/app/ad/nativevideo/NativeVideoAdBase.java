/*
 * Abstract ad view on the SDK's native ad container. It holds an optional close callback and gives
 * subclasses empty onResume, onPause and onDestroy hooks that the host forwards its lifecycle
 * into.
 */
package app.ad.nativevideo;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.msdk.api.format.TTNativeAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class NativeVideoAdBase extends TTNativeAdView {
  
    /**
     * Null until set, so callers check it before invoking.
     */
    public Function0<Unit> onAdCloseCallback;
   
    public NativeVideoAdBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
   
    public final Function0<Unit> getOnAdCloseCallback() {
        return onAdCloseCallback;
    }
   
    public final void setOnAdCloseCallback(Function0<Unit> callback) {
        this.onAdCloseCallback = callback;
    }
   
    public void onResume() {
    }
   
    public void onPause() {
    }
   
    public void onDestroy() {
    }
}
