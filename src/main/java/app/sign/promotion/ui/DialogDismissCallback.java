/*
 * Reacts to dialog callback events for the sign promotion fragment, holding one dialog and the
 * fragment. Cancel, close, complete and reward each dismiss the held dialog, and the other events
 * only call super. A reward also reports the ecpm and rit id through the fragment when the
 * fragment still has a context, then refreshes its tasks. Finish instead dismisses whatever dialog
 * the fragment looks up and refreshes its sign state.
 */
package app.sign.promotion.ui;

import android.app.Dialog;
import android.content.Context;

import app.analytics.events2.callback.DialogCallback;
import app.analytics.ui.dialog.common.base.BaseDialog;
import app.ui.res.Actions;

public final class DialogDismissCallback extends DialogCallback {
    public final Dialog dialog;
    public final SignPromotionFragment fragment;

    public DialogDismissCallback(Dialog dialog, SignPromotionFragment signPromotionFragment) {
        this.dialog = dialog;
        this.fragment = signPromotionFragment;
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onHide() {
        super.onHide();
    }

    @Override
    public void onCancel() {
        super.onCancel();
        this.dialog.dismiss();
    }

    @Override
    public void onAction() {
        super.onAction();
    }

    @Override
    public void onClose() {
        super.onClose();
        this.dialog.dismiss();
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
    }

    @Override
    public void onReward(String ecpm, String ritId) {
        super.onReward(ecpm, ritId);
        // Dismissal comes first, so the dialog closes even when getContext returns null and the
        // report is skipped.
        this.dialog.dismiss();
        Context context = this.fragment.getContext();
        if (context != null) {
            SignPromotionFragment.reportEcpmReward(this.fragment, context, ecpm, ritId, Actions.Companion.getWithdrawEarn());
        }
        // Runs whether or not the report was sent.
        SignPromotionFragment.refreshTasks(this.fragment);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Acts on the dialog the fragment finds, not the held one, and skips dismissal when none
        // is found.
        BaseDialog findDialog = SignPromotionFragment.findDialog(this.fragment);
        if (findDialog != null) {
            findDialog.dismiss();
        }
        SignPromotionFragment.refreshSign(this.fragment);
    }

    @Override
    public void onError() {
        super.onError();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        this.dialog.dismiss();
    }
}
