/*
 * A Glide request listener that fades an image view in the first time a resource is delivered to
 * it. It marks the view with a tag so that later loads show without animating. Both callbacks
 * return false, so Glide still sets the result or handles the failure itself.
 */
package app.cache2.image.effects.transition;

import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class FadeInListener implements RequestListener<Object> {

    public final ImageView view;

    public FadeInListener(ImageView view) {
        this.view = view;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model,
                                Target<Object> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model,
                                   Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        ImageView imageView = view;
        // Fade in only once per view, marked by a tag keyed on the view's id
        if (view.getTag(view.getId()) == null) {
            view.clearAnimation();
            new TransitionFactory().create().animate(view);
            // The tag is set only after the animation starts, and it is what stops later loads
            // from fading again; removing it brings the fade back.
            view.setTag(imageView.getId(), true);
        }
        return false;
    }
}
