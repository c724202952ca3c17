package com.weldeza.stepcount.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.activity.HomeActivity;
import app.common.response.ApiResponse;
import app.core.net.request.base.BaseCall;
import app.net.call.CallFactory;
import app.net.request.control.CallHolder;
import app.net.request2.RequestCall;
import app.net.request2.Callback;
import app.withdraw.api.WithdrawDetailRequest;
import retrofit2.Call;
import retrofit2.Retrofit;

/** The request layer: a request through the code's call factory and adapter to the server and back. */
@RunWith(ServerTestRunner.class)
public class RequestLayerTest {

    @Test
    public void refusedRequestReachesTheErrorPathAndAnAnswerTheResultPath() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<String> outcomes = new ArrayList<>();
        CallFactory<ApiResponse<WithdrawDetailEntity>> factory = new CallFactory<ApiResponse<WithdrawDetailEntity>>() {
            @Override
            public Call<ApiResponse<WithdrawDetailEntity>> createCall(Retrofit retrofit) {
                return new WithdrawDetailRequest().fetch(retrofit);
            }
        };
        Callback<ApiResponse<WithdrawDetailEntity>> callback = new Callback<ApiResponse<WithdrawDetailEntity>>() {
            @Override
            public void onResult(ApiResponse<WithdrawDetailEntity> response) {
                outcomes.add("result " + response.getCode() + " " + response.getData().getDataList().size());
            }

            @Override
            public void onError(ApiResponse<WithdrawDetailEntity> response, int code, String message) {
                assertNull(response);
                outcomes.add("error " + code);
            }
        };

        // nobody signed in: the server refuses the history (HTTP 401)
        CallHolder<ApiResponse<WithdrawDetailEntity>> call = factory.adapt();
        call.enqueue(newCall(callback));
        Wallet.waitFor(() -> outcomes.size() == 1);
        assertEquals("error 401", outcomes.get(0));

        Wallet.signIn(home);
        factory.adapt().enqueue(newCall(callback));
        Wallet.waitFor(() -> outcomes.size() == 2);
        assertEquals("result 0 0", outcomes.get(1));
    }

    private static BaseCall<ApiResponse<WithdrawDetailEntity>> newCall(Callback<ApiResponse<WithdrawDetailEntity>> callback) {
        BaseCall<ApiResponse<WithdrawDetailEntity>> call = new BaseCall<ApiResponse<WithdrawDetailEntity>>(new RequestCall.Params()) {
        };
        call.setCallback(callback);
        return call;
    }
}
