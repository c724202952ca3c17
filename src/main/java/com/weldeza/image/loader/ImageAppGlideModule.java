package com.weldeza.image.loader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

public final class ImageAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.ߍߍ߉ߋ(GlideUrl.class, InputStream.class,
                new u7e6u7cb.u7ccu7cdu7ccu7cdu7c4.u7d3u7ccu7c7u7cd.u7cdu7c5u7cbu7c7u7c7u7c9.u7d3u7ccu7c7u7cd.u7cdu7cdu7c5.u7d3u7ccu7c7u7cd());

    }
}
