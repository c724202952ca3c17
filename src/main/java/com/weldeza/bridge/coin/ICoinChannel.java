/*
 * Declares a coin service that ARouter can locate as an IProvider. Callers use it to report task
 * progress, status and rewards, to schedule coin tasks, and to open sign, task, reward and
 * new-comer dialogs. Results come back through Kotlin function callbacks, for example a Function1
 * that accepts a SignRelationTaskBean or one of its supertypes. The nested DefaultImpls helper
 * fills omitted task-dialog arguments from a bit mask and then forwards the call to
 * showTaskDialogFull.
 */
package com.weldeza.bridge.coin;

import android.app.Dialog;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.loader.Texts;
import app.core.channel.model.type.Placement;
import app.loader.core.app.model.TaskDialogScene;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ICoinChannel extends IProvider {
    /**
     * Progress is passed as a double, so fractional amounts go through unchanged; the callback
     * receives a SignRelationTaskBean.
     */
    void reportTaskProgress(String threadType, double threadNum, String baseUrl,
                            Function1<? super SignRelationTaskBean, Unit> callback);

    void reportTaskStatus(String threadType, int status,
                          Function1<? super SignRelationTaskBean, Unit> callback);

    void scheduleCoinTask(Context context, boolean isOpenMine, long dayTaskNumber,  Function0<Unit> dayTaskTime);


    /**
     * Takes the same inputs as scheduleCoinTask plus showDialog, a two-argument callback that
     * receives a Dialog and a Boolean.
     */
    void scheduleCoinTaskWithResult(Context context, boolean isOpenMine, long dayTaskNumber,  Function0<Unit> dayTaskTime,
                              Function2<? super Dialog, ? super Boolean, Unit> showDialog);

    void loadSignDialog(Context context,Function0<Unit> dayTaskTime);

    void loadTaskList(Context context,Function0<Unit> dayTaskTime);
    void reportTaskRewardSimple(double coin, String nativeTaskId, String taskName, String taskDesc, String showPageType, int taskType,
                                Function1<? super SignRelationTaskBean, Unit> callback);

    /**
     * Adds putId to the reportTaskRewardSimple parameters, placed between taskType and the
     * callback.
     */
    void reportTaskReward(double coin, String nativeTaskId, String taskName, String taskDesc, String showPageType,
                          int taskType, String putId,
                          Function1<? super SignRelationTaskBean, Unit> callback);


    void showSignDialog(Context context, Function0<Unit> priority, Function1<? super Dialog, Unit> callback);

    void showTaskDialogSimple(Context context, TaskDialogScene pageId,
                              Function0<Unit> taskName, Function0<Unit> taskDesc);

    void showTaskDialogFull(Context context, TaskDialogScene pageId,
                            Function0<Unit> taskName, Function0<Unit> taskDesc,
                            Function0<Unit> statsLoad);

    void showRewardDialog(Context context, double amount,
                          Function1<? super Dialog, Unit> click,
                          Function0<Unit> dismiss);


    /**
     * Static helper that supplies showTaskDialogFull defaults when a caller passes a bit mask
     * instead of every argument.
     */
    final class DefaultImpls {
        // Applies the default argument for every bit set in the mask.
        public static void showTaskDialog$default(
            ICoinChannel ICoinChannel, Context context, TaskDialogScene pageId,
            Function0 taskName,
            Function0 taskDesc,
            Function0 statsLoad, int i2, Object object) {
            // A non-null trailing object is rejected with UnsupportedOperationException before any
            // default is applied.
            if (object != null) {
                throw new UnsupportedOperationException(Texts.decode(""));
            }
            // Bit 2 covers pageId and bits 4, 8 and 16 cover the three callbacks; bit 1, the
            // context, is never replaced. For example, mask 6 sets pageId to HOME_POP and taskName
            // to null, and keeps taskDesc and statsLoad as given.
            if ((i2 & 2) != 0) {
                pageId = TaskDialogScene.HOME_POP;
            }
            if ((i2 & 4) != 0) {
                taskName = null;
            }
            if ((i2 & 8) != 0) {
                taskDesc = null;
            }
            if ((i2 & 16) != 0) {
                statsLoad = null;
            }
            // Forwards to showTaskDialogFull rather than showTaskDialogSimple, so statsLoad is
            // passed on even when it was defaulted to null.
            ICoinChannel.showTaskDialogFull(context, pageId,
                                            taskName, taskDesc,
                                            statsLoad);
        }
    }

    /**
     * Takes the balance as an int, unlike the double amounts used for rewards and progress.
     */
    void updateCoinBalance(int coinBalance);

    void destroy();

    /** Opens the new-comer coin dialog; requestListener runs when it asks for the coins, dismissListener when it closes. */
    void showNewComerDialog(Context context, Placement placement, Function0<Unit> requestListener, Function0<Unit> dismissListener);

    void notifyCoinChanged(int totalCoins);
}
