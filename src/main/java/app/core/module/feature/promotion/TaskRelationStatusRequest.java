/*
 * Queries a task's relation status: the constructor stores a task id, fillParams puts it into the
 * params map, and fetch posts the built params to the relation status endpoint as a WithdrawEntity
 * response.
 */
package app.core.module.feature.promotion;

import android.util.ArrayMap;

import com.weldeza.stepcount.mine.bean.WithdrawEntity;

import retrofit2.Retrofit;

import app.common.response.ApiResponse;
import app.cache.request.api.PageLoader;
import app.loader.Texts;

/**
 * @describe 任务绑定状态
 */

public final class TaskRelationStatusRequest extends PageLoader<WithdrawEntity> {

    /**
     * Set once in the constructor; a null argument is kept and sent as a null map value.
     */
    public final String taskId;

    public TaskRelationStatusRequest(String taskId2) {
        taskId = taskId2;
    }

    @Override
    public retrofit2.Call<ApiResponse<WithdrawEntity>> fetch(Retrofit retrofit) {
        return retrofit.create(PromotionApi.class)
                .fetchRelationStatus(buildParams());
    }

    @Override
    public void fillParams(ArrayMap<String, Object> params) {
        params.put(Texts.decode(""), taskId);
    }
}
