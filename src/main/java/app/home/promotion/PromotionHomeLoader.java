/*
 * Loads home promotion task info as a page. fetch creates the promotion endpoint from the given
 * Retrofit and posts the parameters from the inherited buildParams.
 */
package app.home.promotion;

import com.weldeza.bridge.coin.TaskInfoEntity;

import retrofit2.Call;
import retrofit2.Retrofit;

import app.common.response.ApiResponse;
import app.cache.request.api.PageLoader;

/**
 * 首页推广数据加载器
 */
public final class PromotionHomeLoader extends PageLoader<TaskInfoEntity> {

    @Override
    public Call<ApiResponse<TaskInfoEntity>> fetch(Retrofit retrofit) {
        return retrofit.create(PromotionHomeApi.class).fetchHomePromotion(buildParams());
    }

}
