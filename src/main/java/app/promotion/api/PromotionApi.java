package app.promotion.api;

import android.util.ArrayMap;

import u7ccu7c4u7c4u7c4u7c7u7cc.u7d3u7c9.u7ccu7e6u7ccu7c5u7c7u7ccu7cbu7ccu7c5_2;
import u7ccu7c4u7c4u7c4u7c7u7cc.u7d3u7c9.u7d3u7ccu7c7u7cd;

import u7ccu7c4u7c4u7c4u7c7u7cc.u7e6u7c4u7d3_2;

import app.common.response.ApiResponse;

public interface PromotionApi {
    @u7ccu7e6u7ccu7c5u7c7u7ccu7cbu7ccu7c5_2("/promotion/content/v2")
    u7e6u7c4u7d3_2<ApiResponse<Object>> fetchContent(@u7d3u7ccu7c7u7cd ArrayMap<String, Object> params);
}
