/*
 * Runs RenderScript's intrinsic blur on the bitmap, copies the output back into that same bitmap
 * and returns it.
 */
package app.cache2.image.effects.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Blurs a bitmap in place with the platform's RenderScript blur (radius up to 25).
 */
public final class PlatformBlur {

    public static Bitmap blur(Context context, Bitmap bitmap, int radius) {
        RenderScript rs = RenderScript.create(context);
        try {
            Allocation input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT);
            Allocation output = Allocation.createTyped(rs, input.getType());
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setInput(input);
            // ScriptIntrinsicBlur accepts a radius above 0 and up to 25, and setRadius throws
            // outside that range.
            script.setRadius(radius);
            script.forEach(output);
            output.copyTo(bitmap);
            return bitmap;
        } finally {
            // destroy runs in finally, so the RenderScript context is freed even when setRadius or
            // a copy throws.
            rs.destroy();
        }
    }
}
