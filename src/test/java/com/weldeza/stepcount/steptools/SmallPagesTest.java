/*
 * Builds each small activity through Robolectric, runs the main looper once and checks what its
 * layout shows or what its buttons do. It covers titles on three static pages, the about text,
 * back buttons that finish two pages, the Mine fragment in its container, and the permission
 * page's list and settings button.
 */
package com.weldeza.stepcount.steptools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.weldeza.stepcount.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.activity.AboutActivity;
import app.activity.CalendarActivity;
import app.activity.ContentActivity;
import app.activity.HealthActivity;
import app.activity.MineActivity;
import app.activity.PermissionManagerActivity;
import app.activity.SportsActivity;
import app.home.ViewIds;
import app.stub.MineFragment;

/** The small pages open from their manifest entries with their layouts and do what their code does. */
@RunWith(RobolectricTestRunner.class)
public class SmallPagesTest {

    @Test
    public void staticPagesShowTheirLayouts() {
        // Each static page has its title as the first child of its layout root.
        assertTitle(open(CalendarActivity.class), R.string.steptools_calendar_title);
        assertTitle(open(SportsActivity.class), R.string.steptools_sports_title);
        assertTitle(open(ContentActivity.class), R.string.steptools_content_title);
    }

    @Test
    public void aboutShowsTheVersionAndHealthAndMineGoBack() {
        AboutActivity about = open(AboutActivity.class);
        // Compared as the whole text of the about view.
        assertEquals("1.0", ((TextView) about.findViewById(ViewIds.aboutText)).getText().toString());

        HealthActivity health = open(HealthActivity.class);
        health.findViewById(ViewIds.backButton).performClick();
        assertTrue(health.isFinishing());

        MineActivity mine = open(MineActivity.class);
        // Found by container id once the commit made during setup has run in open.
        assertTrue(mine.getSupportFragmentManager().findFragmentById(ViewIds.mineContainer) instanceof MineFragment);
        mine.findViewById(ViewIds.backButton).performClick();
        assertTrue(mine.isFinishing());
    }

    @Test
    public void permissionManagerListsTheAppsPermissionsAndOpensItsSettings() {
        PermissionManagerActivity page = open(PermissionManagerActivity.class);
        ViewGroup list = page.findViewById(R.id.steptools_permission_list);
        // Four rows, and the first is INTERNET formatted with the denied string.
        assertEquals(4, list.getChildCount());
        assertEquals(page.getString(R.string.steptools_permission_denied, "android.permission.INTERNET"),
                ((TextView) list.getChildAt(0)).getText().toString());

        page.findViewById(R.id.steptools_open_settings).performClick();
        // Only the action of the started intent is checked, not the package it names.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
    }

    private static <T extends AppCompatActivity> T open(Class<T> page) {
        T activity = Robolectric.buildActivity(page).setup().get();
        // Runs work posted during setup, such as fragment commits, before the test reads the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertTitle(Activity page, int title) {
        // Goes past the content frame to the inflated layout's root and takes its first child as
        // the title.
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(page.getString(title), ((TextView) root.getChildAt(0)).getText().toString());
    }
}
