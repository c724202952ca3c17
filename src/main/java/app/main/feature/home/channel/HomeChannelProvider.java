/*
 * Provides the routed home channel. Most flags read session preferences and return them negated,
 * and several methods just reuse another flag's result. Task info is loaded through a new store
 * source with the promotion loader, cached when present and then passed to the caller. Sync time
 * lives in MMKV, dialogs are handed to popup and ad helpers, and the tab index is written to a
 * static field, so the instance itself holds no state.
 */
package app.main.feature.home.channel;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.coin.TaskInfoEntity;
import com.weldeza.bridge.home.IHomeChannel;

import app.activity.HomeActivity;
import app.stepcount.channel.StepCounterChannelImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.common.response.ApiResponse;
import app.coin.task.util.CoinWithdrawState;
import app.common.data.TaskInfoCache;
import app.loader.core.app.model.TaskDialogScene;
import app.ad.context.ContextHolder;
import app.coin.reward.Prefs;
import app.coin.reward.ResourceIds;
import app.ads.dialog.RewardAdLauncher;
import app.home.promotion.PromotionHomeLoader;
import app.core.ui.popup.promo.PromoDialogHelper;
import app.store.mmkv.MmkvHolder;
import app.loader.Texts;
import app.process.ToastResKt;
import app.store2.StoreHolder;
import app.net.request2.AbstractCall;

/**
 * 首页业务提供者
 */
@Route(path = "/home/IHomeChannel")
public final class HomeChannelProvider implements IHomeChannel {

    public HomeChannelProvider() {
        Texts.decode("");
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public Class<?> getPageClass() {
        return HomeActivity.class;
    }

    @Override
    public boolean isInForeground() {
        // True once the session count exceeds the remaining withdraw count by five or more; for
        // example, count 7 with 2 left gives 5, so true, while 3 left gives 4, so false.
        return Prefs.session.getCount() - CoinWithdrawState.instance.getLeftCount() >= 5;
    }

    @Override
    public boolean isTaskEnabled() {
        return !Prefs.session.isEnabled();
    }

    @Override
    public boolean isSignEnabled() {
        return !Prefs.session.isPaused();
    }

    @Override
    public boolean isCoinEnabled() {
        return !Prefs.session.isReady();
    }

    // 签到页（抽奖转盘）今天还没显示过
    @Override
    public boolean isReady() {
        return !Prefs.session.isNewDay();
    }

    @Override
    public boolean isEnabled() {
        // Shares isCoinEnabled, so it is true while the session isReady flag is false.
        return isCoinEnabled();
    }

    @Override
    public boolean isAvailable() {
        // Same value as isTaskEnabled, so it follows the negated session isEnabled flag.
        return isTaskEnabled();
    }

    // 看满 5 次，进度已满
    @Override
    public boolean isDone() {
        // Relies on isInForeground's count difference check.
        return isInForeground();
    }

    @Override
    public boolean isOpen() {
        // Mirrors isSignEnabled, so it is true while the session is not paused.
        return isSignEnabled();
    }

    @Override
    public long getLastSyncTime() {
        // Falls back to 0 when no value is stored under the decoded key.
        return MmkvHolder.Companion.getLong(Texts.decode(""), 0L);
    }

    @Override
    public void setRefreshInterval(long time) {
        MmkvHolder.Companion.putLong(Texts.decode(""), time);
    }

    @Override
    public void showSignPage(Context context, Function0<Unit> afterCloseCall) {
        // On a new day the dialog is skipped and afterCloseCall is never invoked, so callers
        // cannot rely on it to continue.
        if (!Prefs.session.isNewDay()) {
            PromoDialogHelper.INSTANCE.show(context, afterCloseCall);
        }
    }

    @Override
    public void loadTaskPage(Context context, TaskDialogScene adHost, Function0<Unit> call1,
                             Function2<? super Double, ? super String, Unit> call2,
                             Function0<Unit> call3, Function0<Unit> afterCloseCall, boolean skipChainAd) {
        // Passes every argument unchanged, including skipChainAd.
        RewardAdLauncher.instance.showDialog(context, adHost, call1, call2, call3, afterCloseCall, skipChainAd);
    }

    @Override
    public void fetchTaskInfo(Function1<? super TaskInfoEntity, Unit> call) {
        Context context = ContextHolder.instance.getContext();
        // Without a held context nothing loads and the callback is never called.
        if (context != null) {
            StoreHolder.INSTANCE.createSource(context).load(new PromotionHomeLoader(), new AbstractCall<ApiResponse<TaskInfoEntity>>() {

                @Override
                public void onResult(ApiResponse<TaskInfoEntity> response) {
                    // Only non-null data is written to the cache.
                    TaskInfoEntity data = response == null ? null : response.getData();
                    if (data != null) {
                        TaskInfoCache.saveTaskInfo(data);
                    }
                    if (call != null) {
                        // The callback still runs when data is null and receives null.
                        call.invoke(response == null ? null : response.getData());
                    }
                }

                @Override
                public void onError(ApiResponse<TaskInfoEntity> data, int code, String error) {
                    if (call != null) {
                        // Errors reach the caller only as a null result; the code and message are
                        // dropped.
                        call.invoke(null);
                    }
                }

            });
        }
    }

    @Override
    public void setTabIndex(int index) {
        // Static field, so the value is shared by every user of that channel.
        StepCounterChannelImpl.tabIndex = index;
    }

    @Override
    public boolean canShowCoinDialog(Context context) {
        // Zero or negative remaining count shows a toast and blocks the dialog; for example, 0
        // left gives false and 1 left gives true.
        if (CoinWithdrawState.instance.getLeftCount() <= 0) {
            // default-argument overload: mask 2 leaves the third argument at its default
            ToastResKt.showToast$default(context, ResourceIds.secondaryId, 0, 2, null);
            return false;
        }
        return true;
    }

}
