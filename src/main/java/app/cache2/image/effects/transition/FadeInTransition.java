/*
 * An image animator that fades a view from fully transparent to fully opaque over 300
 * milliseconds, using one alpha animation per instance.
 */
package app.cache2.image.effects.transition;

import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;

public final class FadeInTransition implements ImageAnimator {

    static {
        new Holder(null);
    }

    public final AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);

    { animation.setDuration(300L); }

    @Override
    public void animate(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, Texts.decode(""));
        // The listener gets a new instance from the factory for each fade, so in that use this
        // animation object is not shared between views.
        imageView.startAnimation(animation);
    }


    public static final class Holder {
        public Holder() {
        }

        public Holder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
