/*
 * Ad lifecycle callbacks tied to one dialog and one logger. Each override first runs the AppInfo
 * base behaviour. Finished, cancelled and timed-out events then dismiss the dialog. An error
 * instead hands the stored code, reward type and amount, together with the error message, to
 * AdsLogger.onAdError. Load, show, click, close, complete and skip add nothing beyond the base
 * call.
 */
package app.sign.promotion.ui;

import android.app.Dialog;

import app.sign.analytics.model.AppInfo;

public final class DialogDismissListener extends AppInfo {
    public final Dialog dialog;
    public final AdsLogger logger;
    public final int code;
    public final int rewardType;
    public final double amount;

    /**
     * All five values are final, and onError reports them unchanged for every error this listener
     * receives.
     */
    public DialogDismissListener(Dialog dialog, AdsLogger adslogger, int code, int rewardType, double amount) {
        super();
        this.dialog = dialog;
        this.logger = adslogger;
        this.code = code;
        this.rewardType = rewardType;
        this.amount = amount;
    }

    @Override
    public void onLoad() {
        super.onLoad();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onFinished() {
        super.onFinished();
        this.dialog.dismiss();
    }

    @Override
    public void onClick() {
        super.onClick();
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
        this.dialog.dismiss();
    }

    @Override
    public void onClose() {
        super.onClose();
    }

    @Override
    public void onError(String errorCode, String errorMessage) {
        super.onError(errorCode, errorMessage);
        // This method does not dismiss the dialog itself, and it forwards only errorMessage, not
        // errorCode.
        AdsLogger.onAdError(this.logger, this.code, this.rewardType, this.amount, errorMessage);
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onSkip() {
        super.onSkip();
    }

    @Override
    public void onTimeout() {
        super.onTimeout();
        this.dialog.dismiss();
    }
}
