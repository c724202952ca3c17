package app.cache2.image.effects.transition;

import android.widget.ImageView;

import app.image.loader.load.Target;
import app.image.loader.load.engine.ViewIds;
import app.image.loader.request.LoadListener;
import app.image.loader.request.target.LoadTarget;

public final class FadeInListener implements LoadListener {

    public final ImageView view;

    public FadeInListener(ImageView view) {
        this.view = view;
    }

    @Override
    public boolean onLoadFailed(ViewIds e, Object model,
                                LoadTarget target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model,
                                   LoadTarget target, Target dataSource, boolean isFirstResource) {
        ImageView imageView = view;
        // Fade in only once per view, marked by a tag keyed on the view's id
        if (view.getTag(view.getId()) == null) {
            view.clearAnimation();
            new TransitionFactory().create().animate(view);
            view.setTag(imageView.getId(), true);
        }
        return false;
    }
}
