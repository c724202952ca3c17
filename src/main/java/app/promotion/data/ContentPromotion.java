package app.promotion.data;

import android.util.ArrayMap;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

import app.core.TasksRepository;
import app.common.response.ApiResponse;
import app.core.common.text.StringDecoder;

/**
 * 推广内容的分页加载
 */
public final class ContentPromotion extends TasksRepository.BaseApi.PageLoader<List<? extends Object>> {


    @Override
    public Call<ApiResponse<List<Object>>> fetch(Retrofit progress) {
        return progress.create(PromotionApi.class).content(buildParams());
    }

    @Override
    public void fillParams2(ArrayMap<String, Object> params) {
        super.fillParams2(params);
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        params.put(StringDecoder.decode(""), 10);
    }

}
