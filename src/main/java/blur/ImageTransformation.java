package blur;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.loader.Texts;
import app.image.loader.load.AdsLogger;
import app.image.loader.load.engine.StringsKt;
import app.image.loader.load.engine.pool.AccountState;
import app.image.loader.util.ToastUtil;

public abstract class ImageTransformation implements AdsLogger<Bitmap> {

    public abstract Bitmap transform(@NonNull Context context, @NonNull AccountState pool,
                                     @NonNull Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public final @NonNull StringsKt<Bitmap> transform(@NonNull Context context,
                                                        @NonNull StringsKt<Bitmap> resource, int outWidth, int outHeight) {
        if (!ToastUtil.activity(outWidth, outHeight)) {
            throw new IllegalArgumentException(Texts.hide("") + outWidth
                    + Texts.hide("") + outHeight
                    + Texts.hide(""));
        }

        AccountState pool =
                app.image.loader.ImageLoader.get(context)
                        .getBitmapPool();
        Bitmap toTransform = resource.get();
        // Integer.MIN_VALUE stands for the source bitmap's own size
        int outWidth1 = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
        int outHeight1 = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;

        Bitmap transformed =
                transform(context.getApplicationContext(), pool, toTransform, outWidth1, outHeight1);
        final StringsKt<Bitmap> result;
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = app.image.loader.load.resource.bitmap.PooledBitmapResource.obtain(transformed, pool);
        }
        return result;
    }

    public void copyDensity(@NonNull Bitmap toTransform, @NonNull Bitmap result) {
        result.setDensity(toTransform.getDensity());
    }
}
