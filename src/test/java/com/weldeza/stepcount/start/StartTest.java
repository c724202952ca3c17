/*
 * On the first start, the splash shows the policy dialog, and agreeing leads on to the home page,
 * whose tab bar has four children. A second splash in the same process shows no dialog and goes
 * straight to the home page, so consent is kept between starts.
 */
package com.weldeza.stepcount.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.app.common.main.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.activity.HomeActivity;
import app.activity.SplashActivity;
import app.policy.dialog.PolicyDialog;

/** The app's start: the manifest's Application, the launcher's privacy dialog, the main page. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunAsksForConsentThenOpensHomeAndNextRunSkipsTheDialog() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PolicyDialog && dialog.isShowing());

        dialog.findViewById(app.splash.ViewIds.AGREE_BUTTON).performClick();
        // If the splash starts nothing within 10 s, next is null and the next line fails with a
        // NullPointerException.
        Intent next = StartApp.settle(splash);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertEquals(4, ((ViewGroup) home.findViewById(ViewIds.TAB_BAR)).getChildCount());

        // Reset so that the null check below only sees dialogs from the second splash.
        ShadowDialog.reset();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The message is the dialog's string form, so a failure names the dialog that appeared.
        assertNull(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog());
        assertEquals(HomeActivity.class.getName(), StartApp.settle(again).getComponent().getClassName());
    }
}
