/*
 * Retrofit service interface; each method POSTs a string-keyed ArrayMap as the request body and
 * returns a Call wrapping an ApiResponse, which does nothing until the caller executes or enqueues
 * it.
 */
package app.core.module.feature.promotion;

import android.util.ArrayMap;

import com.weldeza.bridge.mine.bean.AccountInfo;
import com.weldeza.stepcount.mine.bean.WithdrawEntity;

import app.common.response.ApiResponse;

import retrofit2.http.POST;

public interface PromotionApi {

    //基础赚钱
    @POST("/promotion/basic")
    retrofit2.Call<ApiResponse<AccountInfo>> fetchBasicPromotion(@retrofit2.http.Body ArrayMap<String, Object> params);


    /**
     * Both request classes in this package that expect a WithdrawEntity use this endpoint.
     */
    @POST("/promotion/task/relation_status")
    retrofit2.Call<ApiResponse<WithdrawEntity>> fetchRelationStatus(@retrofit2.http.Body ArrayMap<String, Object> params);


}
