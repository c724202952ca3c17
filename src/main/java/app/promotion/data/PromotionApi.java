package app.promotion.data;

import android.util.ArrayMap;

import com.weldeza.pharse.bean.RoboUserBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import app.common.response.ApiResponse;

/**
 * 推广模块相关接口配置
 */
public interface PromotionApi {


    /**
     * 随机昵称的用户数据
     */
    @POST("/promotion/random/nickname")
    Call<ApiResponse<List<RoboUserBean>>> randomNickname(
            @Body ArrayMap<String, Object> params
    );

    /**
     * 获取推广内容
     */
    @POST("/promotion/content/v2")
    Call<ApiResponse<List<Object>>> content(
            @Body ArrayMap<String, Object> params
    );
}
