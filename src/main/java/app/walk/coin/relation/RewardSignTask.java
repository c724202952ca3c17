package app.walk.coin.relation;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.weldeza.bridge.coin.SignRelationTaskBean;
import com.weldeza.stepcount.coin.params.RewardParamsBean;
import com.weldeza.stepcount.coin.params.SignTaskParamsContentBean;

import app.cache.request.api.PageLoader;
import app.common.response.ApiResponse;
import app.walk.core.task.info.AppInfo;
import app.loader.Texts;

import net.ProgressState;

import app.cache.request.api.PageRequest;

public final class RewardSignTask extends PageLoader<SignRelationTaskBean> {
    public final int amount;

    public final String title;

    public RewardSignTask(int amount, String title) {
        super();

        this.amount = amount;
        this.title = title;
    }

    @Override
    public PageRequest<ApiResponse<SignRelationTaskBean>> fetch(ProgressState progressState) {
        return progressState.create(RelationTaskApi.class).postRelationTask(this.relationTaskUrl());
    }

    @Override
    public void fillParams2(ArrayMap<String, Object> arr) {
        super.fillParams2(arr);
        RewardParamsBean rewardParamsBean = new RewardParamsBean(this.amount, 0, 0, 6, null);
        SignTaskParamsContentBean signTaskParamsContentBean = new SignTaskParamsContentBean(0.0, null, null, null, null, rewardParamsBean, 31, null);

        arr.put(Texts.decode(""), this.title);
        arr.put(Texts.decode(""), AppInfo.Companion.getValue(5));
        String json = new Gson().toJson(signTaskParamsContentBean).toString();

        arr.put(Texts.decode(""), json);
    }
}
