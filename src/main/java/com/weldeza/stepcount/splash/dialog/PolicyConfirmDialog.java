/*
 * Dialog that fills the width, wraps its height and sits centered. It cannot be closed by back
 * press or an outside touch, so its exit button is the only way out; that button dismisses the
 * dialog and then runs onExit.
 */
package com.weldeza.stepcount.splash.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.weldeza.stepcount.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.main.ui.widget.dialog.base.BaseDialog;

/**
 * Shown when the user turns the privacy policy down: says the app can't be used without it,
 * and leaves on the button.
 */
public final class PolicyConfirmDialog extends BaseDialog {

    public final Function0<Unit> onExit;

    public PolicyConfirmDialog(Context context, Function0<Unit> onExit) {
        // Inflating with a non-null root attaches the layout to it and returns that root, so the
        // dialog is given a new FrameLayout that wraps the layout.
        super(context, LayoutInflater.from(context).inflate(R.layout.splash_policy_confirm, new FrameLayout(context)),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        this.onExit = onExit;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View exitButton = findViewById(R.id.splash_confirm_exit);
        exitButton.setOnClickListener(v -> {
            // Dismisses first, so the dialog is already closed when the exit callback runs.
            dismiss();
            onExit.invoke();
        });
        // Both flags are off, so back presses and outside taps do nothing and onExit runs only
        // from the button.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
