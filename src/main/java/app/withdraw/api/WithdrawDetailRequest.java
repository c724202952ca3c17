/*
 * Supplies a withdraw detail request to PageLoader: fillParams puts the fixed values 1 and 10
 * under keys from Texts.decode, and fetch creates the WithdrawApi service and sends buildParams()
 * as its query map.
 */
package app.withdraw.api;

import android.util.ArrayMap;

import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailEntity;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Retrofit;

import app.cache.request.api.PageLoader;
import app.common.response.ApiResponse;
import app.loader.Texts;

public final class WithdrawDetailRequest extends PageLoader<WithdrawDetailEntity> {
    @Override
    public void fillParams(ArrayMap<String, Object> params) {
        Intrinsics.checkNotNullParameter(params, Texts.decode(""));
        params.put(Texts.decode(""), 1);
        params.put(Texts.decode(""), 10);
    }

    @Override
    public Call<ApiResponse<WithdrawDetailEntity>> fetch(Retrofit httpHelper) {
        Intrinsics.checkNotNullParameter(httpHelper, Texts.decode(""));
        // A new service proxy is created by Retrofit on every fetch.
        return httpHelper.create(WithdrawApi.class).getWithdrawInfos(this.buildParams());
    }
}
