/*
 * Bridges Glide request callbacks to an ImageLoadResult.Listener: a ready resource goes to
 * accept(resource), and a failed load calls the no-argument accept. Neither callback consumes the
 * event, so Glide keeps its normal target handling.
 */
package com.app.image.glide;

import androidx.core.util.Preconditions;

import app.loader.Texts;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GlideRequestListenerAdapter<T> implements RequestListener<T> {
    public final ImageLoadResult.Listener<T> slotOne;

    public GlideRequestListenerAdapter(ImageLoadResult.Listener<T> listener) {
        // A null listener is rejected here with a NullPointerException, so neither callback can
        // dereference null later.
        Preconditions.checkNotNull(listener, Texts.decode(""));
        this.slotOne = listener;
    }

    @Override
    public boolean onResourceReady(
            T resource,
            Object ignored,
            Target<T> ignored1,
            DataSource ignored2,
            boolean ignored3) {
        slotOne.accept(resource);
        // Returning false leaves the target update to Glide.
        return false;
    }

    @Override
    public boolean onLoadFailed(
            GlideException ignored,
            Object ignore,
            Target<T> ignored1,
            boolean ignored2) {
        // The exception and model are dropped, so the listener learns only that the load failed.
        slotOne.accept();
        return false;
    }
}
