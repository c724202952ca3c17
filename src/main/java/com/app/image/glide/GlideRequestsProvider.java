/*
 * Returns Glide's request manager for a context, typed as GlideRequests.
 */
package com.app.image.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.weldeza.image.loader.GlideRequests;

public final class GlideRequestsProvider {
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // Throws ClassCastException unless Glide returns a GlideRequests instance.
        return (GlideRequests) Glide.with(context);
    }
}
