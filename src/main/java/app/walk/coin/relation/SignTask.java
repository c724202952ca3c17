/*
 * Sends a plain sign request through RelationTaskApi. fetch posts the map from buildParams, and
 * fillParams adds signMessage, a random five-character string and a JSON content bean holding the
 * amount, the title and the encodeKey result, with no withdraw or reward bean.
 */
package app.walk.coin.relation;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.weldeza.bridge.coin.SignRelationTaskBean;
import com.weldeza.stepcount.coin.params.SignTaskParamsContentBean;

import app.cache.request.api.PageLoader;
import app.common.response.ApiResponse;
import app.walk.core.coin.util.RandomString;
import app.loader.Texts;

import retrofit2.Call;
import retrofit2.Retrofit;


public final class SignTask extends PageLoader<SignRelationTaskBean> {
    public final double amount;

    public final String title;

    public final String signMessage;

    public SignTask(double amount, String title, String signMessage) {
        super();

        this.amount = amount;
        this.title = title;
        this.signMessage = signMessage;
    }

    @Override
    public Call<ApiResponse<SignRelationTaskBean>> fetch(Retrofit retrofit) {
        return retrofit.create(RelationTaskApi.class).postRelationTask(this.buildParams());
    }

    @Override
    public void fillParams(ArrayMap<String, Object> arr) {
        super.fillParams(arr);
        // Only the first three values and the code 56 are set; the three nested bean slots and the
        // last value stay null.
        SignTaskParamsContentBean signTaskParamsContentBean = new SignTaskParamsContentBean(this.amount, this.title, this.encodeKey(this.amount), null, null, null, 56, null);

        arr.put(Texts.decode(""), this.signMessage);
        arr.put(Texts.decode(""), RandomString.INSTANCE.generate(5));
        String json = new Gson().toJson(signTaskParamsContentBean).toString();

        // The content is sent as a JSON string inside the map rather than as a nested object.
        arr.put(Texts.decode(""), json);
    }
}
