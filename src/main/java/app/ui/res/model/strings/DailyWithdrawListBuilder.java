/*
 * Turns the daily withdraw entries of a WithdrawStatus into a list of WithdrawLevelItem, one per
 * entry in iteration order, each marked as withdrawn or not from the shared withdrawn map in
 * CoinWithdrawState.
 */
package app.ui.res.model.strings;

import com.weldeza.bridge.coin.WithdrawBean;
import com.weldeza.stepcount.mine.bean.WithdrawStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.coin.task.util.CoinWithdrawState;
import app.loader.Texts;

public final class DailyWithdrawListBuilder {
    public static final List<WithdrawLevelItem> buildDialogs(WithdrawStatus alertData) {
        Intrinsics.checkNotNullParameter(alertData, Texts.decode(""));
        ArrayList<WithdrawLevelItem> dialogList = new ArrayList<>();
        Iterator<WithdrawBean> iterator = alertData.getWithdrawInfo().getDaily().iterator();

        while (iterator.hasNext()) {
            WithdrawBean bean = (WithdrawBean) iterator.next();
            // The map is fetched again for every bean, and the key is String.valueOf(level_id), so
            // level id 7 looks up "7". A null map or a null mapped value gives false.
            Map levelMap;
            // true when the level already has an entry in the level map
            WithdrawLevelItem alertDialog = new WithdrawLevelItem(bean.getDesc(), bean.getLevel_id(), bean.getLevel(),
                    ((levelMap = CoinWithdrawState.instance.getWithdrawn()) != null
                    ? levelMap.get(String.valueOf(bean.getLevel_id())) : null) != null);
            dialogList.add(alertDialog);
        }

        return dialogList;
    }
}
