/*
 * Pages user records carrying random nicknames: the shared loader parameters, plus one entry set
 * to 50, become the body of a POST call whose response lists RoboUserBean items.
 */
package app.promotion.data;

import android.util.ArrayMap;

import com.weldeza.pharse.bean.RoboUserBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

import app.cache.request.api.PageLoader;
import app.common.response.ApiResponse;
import app.loader.Texts;
import app.core.net.http.config.RequestConfig;

/**
 * 随机昵称用户数据的分页加载
 */
public final class NicknamePromotion extends PageLoader<List<RoboUserBean>> {

    @Override
    public RequestConfig requestConfig() {
        new RequestConfig().tag(Texts.decode(""));
        return super.requestConfig();
    }

    @Override
    public Call<ApiResponse<List<RoboUserBean>>> fetch(Retrofit progress) {
        // Retrofit builds a new PromotionApi proxy on each fetch, and the returned Call has not
        // been executed yet, so the loader decides when to run it.
        return progress.create(PromotionApi.class).randomNickname(buildParams());
    }

    @Override
    public void fillParams(ArrayMap<String, Object> params) {
        super.fillParams(params);
        params.put(Texts.decode(""), 50);
    }
}
