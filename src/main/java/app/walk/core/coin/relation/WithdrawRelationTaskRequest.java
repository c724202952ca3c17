/*
 * Builds a request that posts a sign/withdraw relation task through Retrofit and returns a
 * SignRelationTaskBean. The constructor only stores the sign and withdraw values. fillParams packs
 * the withdraw fields into a WithDrawParamsBean, wraps it with the sign values in a
 * SignTaskParamsContentBean, and adds that bean as one JSON string entry, next to a fixed entry
 * and a five-character random string.
 */
package app.walk.core.coin.relation;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.weldeza.bridge.coin.SignRelationTaskBean;
import com.weldeza.stepcount.coin.params.SignTaskParamsContentBean;
import com.weldeza.stepcount.coin.params.WithDrawParamsBean;

import app.walk.core.coin.util.RandomString;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.walk.coin.relation.RelationTaskApi;
import retrofit2.Call;
import retrofit2.Retrofit;

import app.cache.request.api.PageLoader;
import app.common.response.ApiResponse;

import app.loader.Texts;

public final class WithdrawRelationTaskRequest
        extends PageLoader<SignRelationTaskBean> {
    public final double signValue;
    public final String signType;

    public WithdrawRelationTaskRequest(double signValue, String signType,
                     String account, String channel,
                     String accountName, int
                             withdrawType,
                     int scene, String extra,
                     int count) {
        super();
        this.signValue = signValue;
        this.signType = signType;
        this.account = account;
        this.channel = channel;
        this.accountName = accountName;
        this.withdrawType = withdrawType;
        this.scene = scene;
        this.extra = extra;
        this.count = count;
    }

    public final int scene;
    public final int withdrawType;
    public final String accountName;
    public final String extra;
    public final String channel;
    public final String account;
    public final int count;

    @Override
    public Call<ApiResponse<SignRelationTaskBean>> fetch(Retrofit client) {
        // buildParams() is inherited from PageLoader; this class adds its own entries in
        // fillParams.
        return client.create(RelationTaskApi.class).postRelationTask(buildParams());
    }

    @Override
    public void fillParams(ArrayMap<String, Object> params) {
        // The base entries go into the map first, so a later put with the same key replaces the
        // base value.
        super.fillParams(params);
        WithDrawParamsBean withDrawParams = new WithDrawParamsBean(account, accountName,
                scene, channel, extra, withdrawType,
                count);
        // signValue is passed both as it is and through encodeKey, so both forms travel in the
        // same content bean.
        SignTaskParamsContentBean contentParams = new SignTaskParamsContentBean(this.signValue, signType,
                encodeKey(this.signValue), withDrawParams, null, null, 48, null);
        params.put(Texts.decode(""),
                Texts.decode(""));
        // A new random string is made on each call, so two builds of the same request differ in
        // this entry.
        params.put(Texts.decode(""),
                RandomString.INSTANCE.generate(5));
        // Gson serializes the whole nested bean, including the withdraw params, into a single
        // string value.
        params.put(Texts.decode(""), new Gson().toJson(contentParams).toString());
    }

    // Applies the defaults for the parameters whose bits are set in mask.
    public WithdrawRelationTaskRequest(double signValue, String signType,
                     String account, String channel,
                     String accountName, int
                             withdrawType,
                     int scene, String extra,
                     int count, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit replaces the passed argument with a default: 64 sets scene to 4, 128
        // replaces extra, and 256 sets count to 1. For example, mask 320 (64 + 256) gives scene 4
        // and count 1 but keeps the given extra; the marker is never read.
        this(signValue, signType, account, channel, accountName, withdrawType, (mask
                        & 64) != 0 ?
                        4 : scene,
                (mask & 128) != 0 ? Texts.decode("") :
                        extra, (mask & 256) != 0 ? 1 : count);
    }
}
