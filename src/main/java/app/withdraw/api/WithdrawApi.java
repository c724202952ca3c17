/*
 * Declares the Retrofit GET call for withdraw information, sending every map entry as a query
 * parameter and wrapping the body in ApiResponse.
 */
package app.withdraw.api;

import android.util.ArrayMap;

import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import app.common.response.ApiResponse;

public interface WithdrawApi {
    @GET("/promotion/withdraw/infos")
    Call<ApiResponse<WithdrawDetailEntity>> getWithdrawInfos(@QueryMap ArrayMap<String, Object> params);
}
