/*
 * Retrofit interface that POSTs a parameter map as the request body to the relation task endpoint
 * and returns the reply wrapped in ApiResponse.
 */
package app.walk.coin.relation;

import android.util.ArrayMap;

import com.weldeza.bridge.coin.SignRelationTaskBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import app.common.response.ApiResponse;

public interface RelationTaskApi {
    @POST("/promotion/relation_task")

    Call<ApiResponse<SignRelationTaskBean>> postRelationTask(@Body ArrayMap<String, Object> map);
}
