/*
 * Reads the first daily withdrawal entry from a WithdrawEntity answer and hands its level id and
 * level, in that order, to the callback. A null response, null data, missing status or info, or an
 * empty daily list ends the call without invoking the callback.
 */
package app.coin.signtask;

import com.weldeza.bridge.coin.WithdrawBean;
import com.weldeza.bridge.coin.WithdrawInfo;
import com.weldeza.stepcount.mine.bean.WithdrawEntity;
import com.weldeza.stepcount.mine.bean.WithdrawStatus;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.common.response.ApiResponse;
import app.net.request2.AbstractCall;
import app.loader.Texts;

public final class MineChannelImpl$12 extends AbstractCall<ApiResponse<WithdrawEntity>> {
    public final Function2<Integer, Integer, Unit> callback;
    
    public MineChannelImpl$12(Function2<? super Integer, ? super Integer, Unit> $notLikeCallback) {
        super();
        this.callback = (Function2<Integer, Integer, Unit>)$notLikeCallback;
    }
    
    @Override
    public void onResult(ApiResponse<WithdrawEntity> t) {
        ArrayList<WithdrawBean> daily = null;
        WithdrawEntity entity;
        if(t != null) {
            entity = t.getData();
        } else {
            entity = null;
        }
        if(entity != null) {
            WithdrawStatus status = entity.getStatus();
            if(status != null) {
                WithdrawInfo withdrawInfo = status.getWithdrawInfo();
                if(withdrawInfo != null) {
                    daily = withdrawInfo.getDaily();
                }
            }
            
            // A non-null daily implies status and info were non-null, so the repeated getter chain
            // here runs only on that path.
            if(daily == null || entity.getStatus().getWithdrawInfo().getDaily().size() == 0) return ;
            {
                Object first = entity.getStatus().getWithdrawInfo().getDaily().get(0);
                // Throws if the list's first element is null, before the cast.
                Intrinsics.checkNotNullExpressionValue(first, Texts.decode(""));
                WithdrawBean bean = (WithdrawBean)first;
                Function2<Integer, Integer, Unit> callback = this.callback;
                if(callback != null) {
                    // Example: an entry with level_id 3 and level 2 calls the callback with (3,
                    // 2).
                    callback.invoke(Integer.valueOf(bean.getLevel_id()), Integer.valueOf(bean.getLevel()));
                }
            }
        }
    }
}
