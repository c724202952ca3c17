package app.promotion.api;

import android.util.ArrayMap;

import u7cbu7c7u7ccu7ccu7cbu7cd.u7e6u7c9u7c4u7c5u7c4u7c5u7ccu7c7u7c4.u7e6u7c4u7d3.u7ccu7c9u7d3u7e6u7c9u7ccu7c9u7cc_2;

import u7ccu7c4u7c4u7c4u7c7u7cc.u7ccu7c4u7c4u7c4u7c7u7cc_2;
import u7ccu7c4u7c4u7c4u7c7u7cc.u7e6u7c4u7d3_2;

import app.cache.request.api.PageLoader;

import app.common.response.ApiResponse;

import app.loader.Texts;

public final class PromotionContentRequest extends PageLoader<Object> {
    // The argument is not used.
    public PromotionContentRequest(int i) {
    }

    @Override
    public u7e6u7c4u7d3_2<ApiResponse<Object>> fetch(u7ccu7c4u7c4u7c4u7c7u7cc_2 retrofit) {
        u7ccu7c9u7d3u7e6u7c9u7ccu7c9u7cc_2.ߍߍ߅(retrofit, Texts.decode(""));
        return retrofit.ߓߌ߇ߍ(PromotionApi.class).fetchContent(callback());
    }

    @Override
    public void addSignature(ArrayMap<String, String> map) {
        u7ccu7c9u7d3u7e6u7c9u7ccu7c9u7cc_2.ߍߍ߅(map, Texts.decode(""));
        super.addSignature(map);

    }

    @Override
    public void fillParams2(ArrayMap<String, Object> map) {
        u7ccu7c9u7d3u7e6u7c9u7ccu7c9u7cc_2.ߍߍ߅(map, Texts.decode(""));
    }
}
