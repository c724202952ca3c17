package com.weldeza.stepcount.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.weldeza.image.loader.GlideRequests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.cache2.image.effects.transition.FadeInListener;
import blur.BlurTransformation;
import com.app.image.glide.GlideRequestsProvider;

/** The app's Glide module, the blur transformation and the fade-in listener. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appModuleLoadsUrlsThroughOkHttp() {
        List<ModelLoader<GlideUrl, ?>> loaders = Glide.get(context).getRegistry().getModelLoaders(new GlideUrl("http://127.0.0.1/a.png"));
        assertEquals(1, loaders.size());
        assertTrue(loaders.get(0) instanceof OkHttpUrlLoader);
        assertTrue(GlideRequestsProvider.with(context) instanceof GlideRequests);
    }

    @Test
    public void blurSamplesTheImageDownBeforeBlurring() {
        Bitmap source = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 40; y++) {
                source.setPixel(x, y, x < 20 ? Color.BLACK : Color.WHITE);
            }
        }
        Bitmap blurred = new BlurTransformation(4, 2)
                .transform(context, BitmapResource.obtain(source, Glide.get(context).getBitmapPool()), 40, 40).get();
        assertEquals(20, blurred.getWidth());
        assertEquals(20, blurred.getHeight());
        assertEquals(Color.BLACK, blurred.getPixel(1, 10));
        assertEquals(Color.WHITE, blurred.getPixel(18, 10));
    }

    @Test
    public void imageFadesInOnlyTheFirstTimeItIsReady() {
        ImageView view = new ImageView(context);
        view.setId(app.home.ViewIds.webView);
        FadeInListener listener = new FadeInListener(view);
        listener.onResourceReady(null, null, null, null, true);
        assertTrue(view.getAnimation() instanceof AlphaAnimation);

        view.clearAnimation();
        listener.onResourceReady(null, null, null, null, false);
        assertSame(null, view.getAnimation());
    }
}
