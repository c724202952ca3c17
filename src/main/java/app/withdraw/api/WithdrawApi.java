package app.withdraw.api;

import android.util.ArrayMap;

import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailEntity;

import app.cache.request.api.PageRequest;
import http.annotation.GET;
import http.annotation.QueryMap;

import app.common.response.ApiResponse;

public interface WithdrawApi {
    @GET("/promotion/withdraw/infos")
    PageRequest<ApiResponse<WithdrawDetailEntity>> getWithdrawInfos(@QueryMap ArrayMap<String, Object> params);
}
