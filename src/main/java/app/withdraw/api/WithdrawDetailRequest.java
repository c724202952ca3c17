package app.withdraw.api;

import android.util.ArrayMap;

import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailEntity;

import runtime.lang.internal.Preconditions;

import http.ProgressState;
import app.cache.request.api.PageRequest;

import app.cache.request.api.PageLoader;
import app.common.response.ApiResponse;
import app.loader.Texts;

public final class WithdrawDetailRequest extends PageLoader<WithdrawDetailEntity> {
    @Override
    public void fillParams(ArrayMap<String, Object> params) {
        Preconditions.checkNotNullParameter(params, Texts.decode(""));
        params.put(Texts.decode(""), 1);
        params.put(Texts.decode(""), 10);
    }

    @Override
    public PageRequest<ApiResponse<WithdrawDetailEntity>> fetch(ProgressState httpHelper) {
        Preconditions.checkNotNullParameter(httpHelper, Texts.decode(""));
        return httpHelper.create(WithdrawApi.class).getWithdrawInfos(this.buildParams());
    }
}
