/*
 * Declining the privacy policy on the first start brings up a confirm dialog. Its exit button
 * finishes the splash. Because nothing was agreed to, a fresh splash shows the policy dialog
 * again.
 */
package com.weldeza.stepcount.start;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.weldeza.stepcount.R;
import com.weldeza.stepcount.splash.dialog.PolicyConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.activity.SplashActivity;
import app.policy.dialog.PolicyDialog;

/** Turning the privacy policy down at the first start (a fresh process: surefire forks per class). */
@RunWith(RobolectricTestRunner.class)
public class DisagreeTest {

    @Test
    public void disagreeAsksAgainAndFinishes() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash's first dialog carries both the agree and the disagree buttons.
        ShadowDialog.getLatestDialog().findViewById(app.splash.ViewIds.DISAGREE_BUTTON).performClick();

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof PolicyConfirmDialog && confirm.isShowing());
        confirm.findViewById(R.id.splash_confirm_exit).performClick();
        assertTrue(splash.isFinishing());

        // Reset so the check below only sees a dialog shown by the second splash, not the confirm
        // dialog left from the first.
        ShadowDialog.reset();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PolicyDialog);
    }
}
