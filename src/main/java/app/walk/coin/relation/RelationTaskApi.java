package app.walk.coin.relation;

import android.util.ArrayMap;

import com.weldeza.bridge.coin.SignRelationTaskBean;

import app.cache.request.api.PageRequest;
import net.http.Endpoint;
import net.http.Payload;

import app.common.response.ApiResponse;

public interface RelationTaskApi {
    @Endpoint("/promotion/relation_task")

    PageRequest<ApiResponse<SignRelationTaskBean>> postRelationTask(@Payload ArrayMap<String, Object> map);
}
