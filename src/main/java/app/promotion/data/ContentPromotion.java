/*
 * Pages promotion content by adding two extra entries to the shared loader parameters and sending
 * them as the body of a POST call to the promotion API.
 */
package app.promotion.data;

import android.util.ArrayMap;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

import app.cache.request.api.PageLoader;
import app.common.response.ApiResponse;
import app.loader.Texts;

/**
 * 推广内容的分页加载
 */
public final class ContentPromotion extends PageLoader<List<Object>> {


    @Override
    public Call<ApiResponse<List<Object>>> fetch(Retrofit progress) {
        return progress.create(PromotionApi.class).content(buildParams());
    }

    @Override
    public void fillParams(ArrayMap<String, Object> params) {
        super.fillParams(params);
        // These entries go in after the base parameters, so any matching base key is overwritten
        // here.
        params.put(Texts.decode(""), Texts.decode(""));
        params.put(Texts.decode(""), 10);
    }

}
