/*
 * A Glide bitmap transformation that blurs an image. It draws the source onto a pooled bitmap
 * shrunk by the sampling factor, then blurs that copy with a platform, compatibility or software
 * blur. Radius and sampling define its identity, so equals, hashCode and the disk cache key all
 * change with them, and Glide caches each setting separately.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import app.loader.Texts;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BlurTransformation extends ImageTransformation {

    public static final String ID = Texts.decode("");

    /**
     * These are static and mutable; changing them affects only instances later built with the
     * no-argument constructor.
     */
    public static int defaultRadius = 25;
    public static int defaultSampling = 1;

    public int radius;
    /**
     * Divisor for the output size; it must be at least 1, because zero makes the integer division
     * in transform throw.
     */
    public int sampling;

    public BlurTransformation() {
        this(defaultRadius, defaultSampling);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals; radius 25 and sampling 1 add 25010 to the ID hash.
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public String toString() {
        return Texts.decode("") + radius + Texts.decode("") + sampling + Texts.decode("");
    }

    @Override
    public Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Integer division drops the remainder: a 101 by 50 source with sampling 4 gives a 25 by
        // 12 bitmap.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        Bitmap bitmap2 = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        copyDensity(bitmap, bitmap2);
        Canvas canvas = new Canvas(bitmap2);
        // Scaling by 1/sampling makes the full-size source, drawn at the origin, fit the smaller
        // bitmap; the filter flag smooths the reduction.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, 0, 0, paint);

        // The downscaled copy is blurred in place; the software blur is the last resort.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                app.cache2.image.effects.internal.PlatformBlur.blur(context, bitmap2, radius);
            } catch (NoClassDefFoundError e) {
                app.cache2.image.effects.internal.CompatBlur.blur(context, bitmap2, radius);
            } catch (RuntimeException e) {
                // Unlike the two calls above, the software blur returns a bitmap that replaces the
                // pooled copy.
                bitmap2 = app.cache2.image.effects.internal.SoftwareBlur.blur(bitmap2, radius, true);
            }
        } else {
            bitmap2 = app.cache2.image.effects.internal.SoftwareBlur.blur(bitmap2, radius, true);
        }

        return bitmap2;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + sampling).getBytes(Key.CHARSET)
        );
    }
}
