package com.app.image.glide;

/**
 * What an image request's listener is told: the loaded resource, or nothing when the load failed.
 */
public final class ImageLoadResult {

    public interface Listener<T> {
        void accept(T resource);

        void accept();
    }
}
