/*
 * Handles the account-info request. On a result, it stores the response's data in AccountStore,
 * even when that data is null, and passes the same data to the callback. On an error, the store is
 * left as it was and the callback gets null.
 */
package app.coin.signtask;

import com.weldeza.bridge.mine.bean.AccountInfo;

import app.common.response.ApiResponse;
import app.net.request2.AbstractCall;
import app.ui.res.core.util.AccountStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MineChannelImpl$3 extends AbstractCall<ApiResponse<AccountInfo>> {
    public final Function1<AccountInfo, Unit> $callback;

    public MineChannelImpl$3(Function1<? super AccountInfo, Unit> callback) {
        this.$callback = (Function1<AccountInfo, Unit>) callback;
    }

    @Override
    public void onResult(ApiResponse<AccountInfo> apiResponse) {
        AccountInfo accountInfo;
        AccountStore accountStore = AccountStore.INSTANCE;
        if (apiResponse != null) {
            accountInfo = apiResponse.getData();
        } else {
            accountInfo = null;
        }
        // A null response or null data clears the stored account info.
        accountStore.setAccountInfo(accountInfo);
        Function1<AccountInfo, Unit> callback = this.$callback;
        if (callback != null) {
            AccountInfo accountInfo2;
            if (apiResponse != null) {
                accountInfo2 = apiResponse.getData();
            } else {
                accountInfo2 = null;
            }
            callback.invoke(accountInfo2);
        }
    }

    @Override
    public void onError(ApiResponse<AccountInfo> apiResponse, int code, String message) {
        // The code and message are not forwarded, so callers only see null.
        Function1<AccountInfo, Unit> callback = this.$callback;
        if (callback != null) {
            callback.invoke(null);
        }
    }
}
