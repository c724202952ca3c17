/*
 * Declares a home service that ARouter can locate as an IProvider. It exposes task, sign and coin
 * flags, sign and task pages, and a task-info lookup that delivers a TaskInfoEntity to a callback.
 * It also answers state queries such as foreground, readiness and last sync time. Its DefaultImpls
 * helpers fill omitted arguments from a bit mask and forward to the matching interface method.
 */
package com.weldeza.bridge.home;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.weldeza.bridge.coin.TaskInfoEntity;

import app.loader.Texts;
import app.loader.core.app.model.TaskDialogScene;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface IHomeChannel extends IProvider {
    boolean isTaskEnabled();

    boolean isSignEnabled();

    void showSignPage(Context context, Function0<Unit> priority);

    /**
     * The click callback receives a Double and a String; the helper below defaults isLoop to
     * false.
     */
    void loadTaskPage(Context context, TaskDialogScene pageId, Function0<Unit> taskName, Function2<? super Double, ? super String, Unit> click,
                         Function0<Unit> call, Function0<Unit> bindLifecycle, boolean isLoop);

    void fetchTaskInfo(Function1<? super TaskInfoEntity, Unit> click);


    final class DefaultImpls {
        // Each helper applies the default argument for every bit set in the mask.
        public static void showSignPage$default(IHomeChannel IHomeChannel, Context context, Function0 caller, int i2, Object object) {
            // A non-null trailing object throws UnsupportedOperationException; bit 2 then nulls
            // the caller, while context is passed through unchanged.
            if (object != null) {
                throw new UnsupportedOperationException(Texts.decode(""));
            }
            if ((i2 & 2) != 0) {
                caller = null;
            }
            IHomeChannel.showSignPage(context, caller);
        }

        public static void loadTaskPage$default(
            IHomeChannel IHomeChannel, Context context, TaskDialogScene pageId, Function0 taskName,
            Function2 click,
            Function0 call,
            Function0 bindLifecycle, boolean bl2, int i2, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException(Texts.decode(""));
            }
            // Neither pageId (bit 2) nor context (bit 1) is defaulted; bits 4 to 64 cover taskName
            // through the boolean. For example, mask 72 (64 + 8) nulls click and sets the loop
            // flag to false, leaving the other arguments as given.
            if ((i2 & 4) != 0) {
                taskName = null;
            }
            if ((i2 & 8) != 0) {
                click = null;
            }
            if ((i2 & 16) != 0) {
                call = null;
            }
            if ((i2 & 32) != 0) {
                bindLifecycle = null;
            }
            if ((i2 & 64) != 0) {
                bl2 = false;
            }
            IHomeChannel.loadTaskPage(context, pageId, taskName, click, call, bindLifecycle, bl2);
        }

        public static void fetchTaskInfo$default(IHomeChannel IHomeChannel, Function1 click, int i2, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException(Texts.decode(""));
            }
            // Here the callback is the first parameter, so bit 1 rather than bit 2 marks it as
            // omitted.
            if ((i2 & 1) != 0) {
                click = null;
            }
            IHomeChannel.fetchTaskInfo(click);
        }
    }

    void setTabIndex(int position);

    Class<?> getPageClass();

    long getLastSyncTime();

    boolean isInForeground();

    boolean isCoinEnabled();

    /**
     * Unlike the other flag queries, this check takes a Context.
     */
    boolean canShowCoinDialog(Context context);

    void setRefreshInterval(long intervalMs);

    boolean isReady();

    boolean isEnabled();

    boolean isAvailable();

    boolean isDone();

    boolean isOpen();
}
