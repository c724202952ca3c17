/*
 * Covers two static, process-wide entry points. PermissionGuide must throw before its first init,
 * find no rows while its GuideItem is switched off, and, once switched on, return a
 * ScrollPermissionPreference for "scroll_permission" under the app's label. PermissionRequester
 * must grant nothing straight away after WebActivity is set up, and must report every manifest
 * permission, in order, once time has passed. Because the guide's state is static, the order of
 * the init calls within the test matters.
 */
package com.weldeza.stepcount.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.activity.WebActivity;
import app.prefs.permission.summary.ScrollPermissionPreference;
import permission.guide.ClickType;
import permission.guide.GuideItem;
import permission.guide.PermissionGuide;
import permission.guide.PermissionInfo;
import sdk.common.permission.PermissionManager;
import sdk.permission.request.PermissionRequester;

/** The permission guide, its rows, and the automatic permission request. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {

    @Test
    public void guideFindsItsRowsOnceSwitchedOnAndNotOtherwise() {
        // AssertionError is an Error, not a RuntimeException, so if getConfig returns normally the
        // catch below does not swallow it and the test fails.
        try {
            PermissionGuide.getConfig();
            throw new AssertionError("config before init");
        } catch (RuntimeException expected) {
        }
        // A builder left at its defaults is not enabled, so the lookup below must return null.
        PermissionGuide.init(new GuideItem.GuideItemBuilder().build());
        assertNull(PermissionGuide.findItem("scroll_permission"));

        GuideItem item = new GuideItem.GuideItemBuilder().setEnabled(true).build();
        PermissionGuide.init(item);
        assertEquals(item, PermissionGuide.getConfig());
        // The enabled item's title defaults to the application's label as the package manager
        // loads it.
        assertEquals(RuntimeEnvironment.getApplication().getApplicationInfo().loadLabel(
                RuntimeEnvironment.getApplication().getPackageManager()).toString(), item.getTitle().toString());

        PermissionInfo row = PermissionGuide.findItem("scroll_permission");
        assertTrue(row instanceof ScrollPermissionPreference);
        assertEquals(ClickType.SCROLL_CLICK_PERMISSION, row.getClickType());
        assertEquals("找到“权限管理”", row.getTitle().toString());
        assertEquals("权限管理", row.getDescription().toString());
        // Among the keys tried, only "scroll_permission" gives a row.
        assertNull(PermissionGuide.findItem("camera"));
    }

    @Test
    public void automaticRequestAsksOneSecondLaterOnTheMainProcess() throws InterruptedException {
        // The manifest's permissions, granted when asked.
        String[] manifest = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        // The shadow application grants these four up front, so a later request can succeed
        // without any dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(manifest);
        Robolectric.buildActivity(WebActivity.class).setup();
        PermissionRequester.requestPermission();
        // Idling runs every main-looper task that is already due, and the list is still empty: the
        // request waits.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PermissionManager.getGranted().isEmpty());

        // The real sleep of 1.5 s goes past the one-second delay the test name states. The idle
        // that follows then runs what has become due.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        // The granted list must match the manifest array element by element and in the same order.
        assertEquals(java.util.Arrays.asList(manifest), PermissionManager.getGranted());
    }
}
