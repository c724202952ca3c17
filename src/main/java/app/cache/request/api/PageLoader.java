package app.cache.request.api;

import android.util.ArrayMap;

import app.common.response.ApiResponse;

/**
 * 接口请求：服务端按 ApiResponse 包装返回 T；请求体参数由 fillParams 填入。
 */
public abstract class PageLoader<T> extends PageRequest<ApiResponse<T>> {

    public final ArrayMap<String, Object> buildParams() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        fillParams(params);
        return params;
    }

    public void fillParams(ArrayMap<String, Object> params) {
    }
}
