package app.cache2.image.effects.transition;

import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import runtime.support.internal.Preconditions;

import app.loader.Texts;
import runtime.support.internal.StringDecoder;

public final class FadeInTransition implements ImageAnimator {

    static {
        new Holder(null);
    }

    public final AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);

    { animation.setDuration(300L); }

    @Override
    public void animate(ImageView imageView) {
        Preconditions.checkNotNull(imageView, Texts.hide(""));
        imageView.startAnimation(animation);
    }


    public static final class Holder {
        public Holder() {
        }

        public Holder(StringDecoder defaultConstructorMarker) {
            this();
        }
    }
}
