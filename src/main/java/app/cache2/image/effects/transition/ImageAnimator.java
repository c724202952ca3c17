/*
 * Contract for anything that plays a visual effect on an image view.
 */
package app.cache2.image.effects.transition;

import android.widget.ImageView;

public interface ImageAnimator {
    void animate(ImageView view);
}
