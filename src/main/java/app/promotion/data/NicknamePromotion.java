package app.promotion.data;

import android.util.ArrayMap;

import com.weldeza.pharse.bean.RoboUserBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

import app.core.TasksRepository;
import app.common.response.ApiResponse;
import app.core.common.text.StringDecoder;
import app.core.net.http.config.RequestConfig;

/**
 * 随机昵称用户数据的分页加载
 */
public final class NicknamePromotion extends TasksRepository.BaseApi.PageLoader<List<? extends RoboUserBean>> {

    @Override
    public RequestConfig requestConfig() {
        new RequestConfig().tag(StringDecoder.decode(""));
        return super.requestConfig();
    }

    @Override
    public Call<ApiResponse<List<RoboUserBean>>> fetch(Retrofit progress) {
        return progress.create(PromotionApi.class).randomNickname(buildParams());
    }

    @Override
    public void fillParams2(ArrayMap<String, Object> params) {
        super.fillParams2(params);
        params.put(StringDecoder.decode(""), 50);
    }
}
