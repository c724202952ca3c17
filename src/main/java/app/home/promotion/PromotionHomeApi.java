package app.home.promotion;

import android.util.ArrayMap;

import com.weldeza.bridge.coin.TaskInfoEntity;

import retrofit2.Call;
import u7ccu7c4u7c4u7c4u7c7u7cc.u7d3u7c9.u7ccu7e6u7ccu7c5u7c7u7ccu7cbu7ccu7c5_2;
import u7ccu7c4u7c4u7c4u7c7u7cc.u7d3u7c9.u7d3u7ccu7c7u7cd;

import app.common.response.ApiResponse;

/**
 * 首页推广数据 API
 */
public interface PromotionHomeApi {

    @u7ccu7e6u7ccu7c5u7c7u7ccu7cbu7ccu7c5_2("/promotion/home")
    Call<ApiResponse<TaskInfoEntity>> fetchHomePromotion(@u7d3u7ccu7c7u7cd ArrayMap<String, Object> params);

}
