/*
 * Loads the account earning info: fetch creates a PromotionApi proxy from the given Retrofit and
 * posts the params map from the inherited buildParams to the basic promotion endpoint, typed as
 * AccountInfo.
 */
package app.core.module.feature.promotion;

import com.weldeza.bridge.mine.bean.AccountInfo;

import retrofit2.Retrofit;

import app.common.response.ApiResponse;
import app.cache.request.api.PageLoader;

/**
 * 账户赚钱信息
 */

public final class AccountInfoRequest extends PageLoader<AccountInfo> {

    public AccountInfoRequest() {
    }

    @Override
    public retrofit2.Call<ApiResponse<AccountInfo>> fetch(Retrofit retrofit) {
        return retrofit.create(PromotionApi.class)
                .fetchBasicPromotion(buildParams());
    }
}
