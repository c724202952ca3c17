package app.cache2.image.effects.internal;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap in place where the platform blur's classes are missing: the software blur,
 * writing back into the same bitmap.
 */
public final class CompatBlur {

    public static Bitmap blur(Context context, Bitmap bitmap, int radius) {
        return SoftwareBlur.blur(bitmap, radius, true);
    }
}
