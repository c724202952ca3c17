package app.coin.channel;

import android.app.Dialog;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.coin.ICoinChannel;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import org.greenrobot.eventbus.EventBus;

import app.ad.context.ContextHolder;
import app.cache.request.api.PageLoader;
import app.coin.core.model.UserData;
import app.common.response.ApiResponse;
import app.core.channel.model.type.Placement;
import app.countdown.dialog.CountdownDialog;
import app.countdown.dialog.WatchAdCountdownDialog;
import app.loader.Texts;
import app.loader.core.app.model.TaskDialogScene;
import app.net.request2.AbstractCall;
import app.reit.dialog.TaskPopupDialog;
import app.ui.dialog.AmountDialog;
import app.ui.dialog.ConfirmDialog;
import app.store2.StoreHolder;
import app.task.handler.TaskBootstrap;
import app.walk.coin.relation.RewardSignTask;
import app.walk.coin.relation.SignRelationTask;
import app.walk.coin.relation.SignTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The coin channel: task submissions to the promotion server (/promotion/relation_task), whose answers
 * bring the user's new coin figures, and the coin dialogs (task countdowns, task results).
 */
@Route(path = "/coin/ICoinChannel")
public final class CoinChannelImpl implements ICoinChannel {

    /** The dialog this channel shows now, closed by destroy(). */
    private Dialog shown;

    // The coin-task handlers and the day's task list.
    @Override
    public void init(Context context) {
        TaskBootstrap.INSTANCE.init();
    }

    // A task's progress after a reward ad: the task (by name), the ad's eCPM and placement.
    @Override
    public void reportTaskProgress(String taskName, double ecpm, String ritId, Function1<? super SignRelationTaskBean, Unit> callback) {
        submit(new SignTask(ecpm, taskName, ritId), callback);
    }

    // A reward of the given number of coins.
    @Override
    public void reportTaskStatus(String taskName, int coins, Function1<? super SignRelationTaskBean, Unit> callback) {
        submit(new RewardSignTask(coins, taskName), callback);
    }

    // A withdrawal: amount, task, account name and mobile, level and level id, share code.
    @Override
    public void reportTaskReward(double amount, String taskName, String name, String mobile, String level, int levelId,
                                 String shareCode, Function1<? super SignRelationTaskBean, Unit> callback) {
        submit(new SignRelationTask(amount, taskName, name, mobile, level, levelId, shareCode, 0, null, 0, 0x380, null), callback);
    }

    @Override
    public void reportTaskRewardSimple(double amount, String taskName, String name, String mobile, String level, int levelId,
                                       Function1<? super SignRelationTaskBean, Unit> callback) {
        reportTaskReward(amount, taskName, name, mobile, level, levelId, Texts.decode(""), callback);
    }

    private void submit(PageLoader<SignRelationTaskBean> task, Function1<? super SignRelationTaskBean, Unit> callback) {
        Context context = ContextHolder.instance.getContext();
        if (context == null) {
            if (callback != null) {
                callback.invoke(null);
            }
            return;
        }
        StoreHolder.INSTANCE.createSource(context).load(task, new AbstractCall<ApiResponse<SignRelationTaskBean>>() {
            @Override
            public void onResult(ApiResponse<SignRelationTaskBean> response) {
                SignRelationTaskBean bean = response == null ? null : response.getData();
                if (bean != null) {
                    UserData.INSTANCE.update(bean.getUserInfo());
                    EventBus.getDefault().post(UserData.INSTANCE);
                }
                if (callback != null) {
                    callback.invoke(bean);
                }
            }

            @Override
            public void onError(ApiResponse<SignRelationTaskBean> response, int code, String error) {
                if (callback != null) {
                    callback.invoke(null);
                }
            }
        });
    }

    // A task not due yet: counts down to it, then runs onDue.
    @Override
    public void scheduleCoinTask(Context context, boolean done, long remainingMillis, Function0<Unit> onDue) {
        show(new CountdownDialog(context, done, remainingMillis, onDue));
    }

    // A task that is due: counts down to the next one; its button hands the dialog on to watch the reward ad.
    @Override
    public void scheduleCoinTaskWithResult(Context context, boolean done, long nextMillis, Function0<Unit> onNext,
                                           Function2<? super Dialog, ? super Boolean, Unit> onWatch) {
        show(new WatchAdCountdownDialog(context, done, nextMillis, onNext, onWatch));
    }

    @Override
    public void loadSignDialog(Context context, Function0<Unit> afterClose) {
        showTaskDialogFull(context, TaskDialogScene.SIGN_IN, null, null, afterClose);
    }

    @Override
    public void loadTaskList(Context context, Function0<Unit> afterClose) {
        showTaskDialogFull(context, TaskDialogScene.HOME_POP, null, null, afterClose);
    }

    // The sign-in offer: closing runs onClose, its main button hands the dialog to onAccept.
    @Override
    public void showSignDialog(Context context, Function0<Unit> onClose, Function1<? super Dialog, Unit> onAccept) {
        show(new ConfirmDialog(context, onClose, onAccept));
    }

    @Override
    public void showTaskDialogSimple(Context context, TaskDialogScene scene, Function0<Unit> onConfirm, Function0<Unit> onShown) {
        showTaskDialogFull(context, scene, onConfirm, onShown, null);
    }

    // The task result: onShown runs as the dialog opens (e.g. the task's report), onConfirm and onFinish on its buttons.
    @Override
    public void showTaskDialogFull(Context context, TaskDialogScene scene, Function0<Unit> onConfirm, Function0<Unit> onShown,
                                   Function0<Unit> onFinish) {
        show(new TaskPopupDialog(context, scene, onConfirm, onShown, onFinish));
    }

    // The coins just won: shown for a few seconds, then afterClose.
    @Override
    public void showRewardDialog(Context context, double amount, Function1<? super Dialog, Unit> onShown, Function0<Unit> afterClose) {
        show(new AmountDialog(context, amount, onShown, afterClose));
    }

    // The new-comer coins: its button asks for them (requestListener), closing runs dismissListener.
    @Override
    public void showNewComerDialog(Context context, Placement placement, Function0<Unit> requestListener,
                                   Function0<Unit> dismissListener) {
        showTaskDialogFull(context, TaskDialogScene.valueOf(placement.name()), requestListener, null, dismissListener);
    }

    private void show(Dialog dialog) {
        shown = dialog;
        dialog.show();
    }

    // The coins as the server now gives them.
    @Override
    public void updateCoinBalance(int coinBalance) {
        EventBus.getDefault().post(UserData.INSTANCE);
    }

    @Override
    public void notifyCoinChanged(int totalCoins) {
        EventBus.getDefault().post(UserData.INSTANCE);
    }

    @Override
    public void destroy() {
        Dialog dialog = shown;
        shown = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
