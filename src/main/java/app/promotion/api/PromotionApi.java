/*
 * Declares the Retrofit endpoint that posts a parameter map as the body and returns a generic
 * ApiResponse.
 */
package app.promotion.api;

import android.util.ArrayMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import app.common.response.ApiResponse;

public interface PromotionApi {
    @POST("/promotion/content/v2")
    Call<ApiResponse<Object>> fetchContent(@Body ArrayMap<String, Object> params);
}
