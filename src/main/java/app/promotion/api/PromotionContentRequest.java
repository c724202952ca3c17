/*
 * Fetches promotion content as a PageLoader: fetch builds a PromotionApi proxy from the Retrofit
 * it is given and posts the parameter map that the inherited buildParams returns. The signing and
 * parameter-filling overrides add nothing beyond what the superclass does.
 */
package app.promotion.api;

import android.util.ArrayMap;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Retrofit;

import app.cache.request.api.PageLoader;

import app.common.response.ApiResponse;

import app.loader.Texts;

public final class PromotionContentRequest extends PageLoader<Object> {
    // The argument is not used.
    public PromotionContentRequest(int i) {
    }

    @Override
    public Call<ApiResponse<Object>> fetch(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, Texts.decode(""));
        // A new proxy is created on every fetch; the request body is whatever map buildParams
        // returns.
        return retrofit.create(PromotionApi.class).fetchContent(buildParams());
    }

    @Override
    public void addSignature(ArrayMap<String, String> map) {
        Intrinsics.checkNotNullParameter(map, Texts.decode(""));
        super.addSignature(map);

    }

    @Override
    public void fillParams(ArrayMap<String, Object> map) {
        Intrinsics.checkNotNullParameter(map, Texts.decode(""));
    }
}
