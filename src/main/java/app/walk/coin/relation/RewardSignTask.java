/*
 * Sends a reward request for a whole-number amount through RelationTaskApi. fetch creates the API
 * from the given Retrofit and posts the map that PageLoader's buildParams returns. fillParams
 * supplies this class's entries: the title, a random five-character string, and a JSON string of a
 * content bean whose only nested payload is a reward bean holding the amount.
 */
package app.walk.coin.relation;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.weldeza.bridge.coin.SignRelationTaskBean;
import com.weldeza.stepcount.coin.params.RewardParamsBean;
import com.weldeza.stepcount.coin.params.SignTaskParamsContentBean;

import app.cache.request.api.PageLoader;
import app.common.response.ApiResponse;
import app.walk.core.coin.util.RandomString;
import app.loader.Texts;

import retrofit2.Call;
import retrofit2.Retrofit;


public final class RewardSignTask extends PageLoader<SignRelationTaskBean> {
    public final int amount;

    public final String title;

    public RewardSignTask(int amount, String title) {
        super();

        this.amount = amount;
        this.title = title;
    }

    @Override
    public Call<ApiResponse<SignRelationTaskBean>> fetch(Retrofit retrofit) {
        return retrofit.create(RelationTaskApi.class).postRelationTask(this.buildParams());
    }

    @Override
    public void fillParams(ArrayMap<String, Object> arr) {
        // Base entries go in first, so the puts below replace any base entry that uses the same
        // key.
        super.fillParams(arr);
        RewardParamsBean rewardParamsBean = new RewardParamsBean(this.amount, 1, 0);
        SignTaskParamsContentBean signTaskParamsContentBean = new SignTaskParamsContentBean(0.0, null, null, null, null, rewardParamsBean, 31, null);

        arr.put(Texts.decode(""), this.title);
        arr.put(Texts.decode(""), RandomString.INSTANCE.generate(5));
        String json = new Gson().toJson(signTaskParamsContentBean).toString();

        arr.put(Texts.decode(""), json);
    }
}
