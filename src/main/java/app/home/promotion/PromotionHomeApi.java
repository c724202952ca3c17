/*
 * Declares a Retrofit POST endpoint that sends a parameter map as the request body and returns
 * home promotion task info wrapped in an ApiResponse.
 */
package app.home.promotion;

import android.util.ArrayMap;

import com.weldeza.bridge.coin.TaskInfoEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import app.common.response.ApiResponse;

/**
 * 首页推广数据 API
 */
public interface PromotionHomeApi {

    @POST("/promotion/home")
    Call<ApiResponse<TaskInfoEntity>> fetchHomePromotion(@Body ArrayMap<String, Object> params);

}
