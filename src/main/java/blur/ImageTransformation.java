/*
 * A base for Glide bitmap transformations that unwraps a Glide resource, resolves the target size
 * and bitmap pool, and passes the plain bitmap to a subclass's transform. The result is wrapped
 * again for Glide, or the input resource is returned when the subclass gave back the same bitmap.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.loader.Texts;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

public abstract class ImageTransformation implements Transformation<Bitmap> {

    public abstract Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool,
                                     @NonNull Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public final @NonNull Resource<Bitmap> transform(@NonNull Context context,
                                                        @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Glide's check accepts positive sizes or its original-size marker; anything else fails
        // before any bitmap work starts.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException(Texts.decode("") + outWidth
                    + Texts.decode("") + outHeight
                    + Texts.decode(""));
        }

        BitmapPool pool =
                Glide.get(context)
                        .getBitmapPool();
        Bitmap toTransform = resource.get();
        // Integer.MIN_VALUE stands for the source bitmap's own size
        int outWidth1 = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
        int outHeight1 = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;

        Bitmap transformed =
                transform(context.getApplicationContext(), pool, toTransform, outWidth1, outHeight1);
        final Resource<Bitmap> result;
        // Returning the original resource when no new bitmap was made avoids wrapping the same
        // bitmap in a second resource.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            // The new bitmap is tied to the pool, so Glide can return it there when the resource
            // is released.
            result = BitmapResource.obtain(transformed, pool);
        }
        return result;
    }

    /**
     * Keeps the result's density equal to the source's so it is drawn at the same scale.
     */
    public void copyDensity(@NonNull Bitmap toTransform, @NonNull Bitmap result) {
        result.setDensity(toTransform.getDensity());
    }
}
