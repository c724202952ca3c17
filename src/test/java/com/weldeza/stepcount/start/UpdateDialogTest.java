package com.weldeza.stepcount.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.UpdateDialog;
import app.download.MessageDialog;
import app.pkginfo.UpdateInfo;
import app.ui.res.ViewIds;

/** The update prompt (the dialog that the app's update options create): its notes, its link, its action. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    @Test
    public void updateDialogShowsItsNotesAndLinkAndItsActionCallsTheCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateInfo info = new UpdateInfo();
        info.hash = "Version 2.0: faster steps";
        info.patchUrl = "http://127.0.0.1/update.apk";
        UpdateDialog prompt = new MessageDialog(activity);
        List<Context> calls = new ArrayList<>();
        prompt.setCallback(calls::add);

        Dialog dialog = prompt.show(activity, info);
        assertTrue(dialog.isShowing());
        assertEquals(info.hash, ((TextView) dialog.findViewById(ViewIds.messageText)).getText().toString());
        TextView action = dialog.findViewById(ViewIds.actionButton);
        assertEquals(info.patchUrl, action.getText().toString());

        action.performClick();
        assertEquals(1, calls.size());
        assertFalse(dialog.isShowing());
    }
}
