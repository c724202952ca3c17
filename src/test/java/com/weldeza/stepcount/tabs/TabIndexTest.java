/*
 * Checks tab index handling at two levels. The three TabProvider implementations must report as
 * many tabs as getTabs returns, and must give a fallback fragment for -1 and for the tab count.
 * The home activities must ignore an out-of-range tab from an intent or from selectTab.
 * HomeActivity takes a tab left in StepCounterChannelImpl.tabIndex when it resumes, then resets
 * that field to -1.
 */
package com.weldeza.stepcount.tabs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.app.common.main.PlaceholderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.activity.HomeActivity;
import app.activity.HomeWpActivity;
import app.home.MainTabProvider;
import app.home.TabColorizer;
import app.home.TabFragmentProvider;
import app.home.TabProvider;
import app.home.ui.CachedViewFragment;
import app.stepcount.channel.StepCounterChannelImpl;

/** Tab indexes: each tab set's items and pages agree, and an index out of range falls back or is ignored. */
@RunWith(RobolectricTestRunner.class)
public class TabIndexTest {

    @Test
    public void eachTabSetHasAnItemPerPageAndAFallbackOutsideIt() {
        TabProvider[] sets = {new MainTabProvider(), new TabFragmentProvider(), new TabColorizer()};
        // Each fallback pairs with the provider at the same position in sets.
        Class<?>[] fallbacks = {PlaceholderFragment.class, PlaceholderFragment.class, CachedViewFragment.class};
        for (int i = 0; i < sets.length; i++) {
            assertEquals(sets[i].getTabs().length, sets[i].getTabCount());
            assertEquals(fallbacks[i], sets[i].getFragment(-1).getClass());
            // getTabCount() is the first index past the end, so it must get the same fallback as
            // -1.
            assertEquals(fallbacks[i], sets[i].getFragment(sets[i].getTabCount()).getClass());
        }
    }

    @Test
    public void homePagesIgnoreATabOutOfRangeAndTakeAPendingTabOnce() {
        HomeWpActivity wp = Robolectric.buildActivity(HomeWpActivity.class).setup().get();
        // 2 is a valid tab and is selected; the later 9 is past the end and must leave tab 2
        // selected.
        wp.handleIntent(new Intent().putExtra("", 2));
        assertEquals(2, wp.tabBar.getCurrentItem());
        wp.handleIntent(new Intent().putExtra("", 9));
        assertEquals(2, wp.tabBar.getCurrentItem());

        // a tab the home channel asked for is taken when the main page comes back, then cleared
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // tabIndex is static and is set only after setup, so it is the pause and resume cycle that
        // makes the activity pick it up.
        StepCounterChannelImpl.tabIndex = 3;
        controller.pause().resume();
        assertEquals(3, controller.get().tabBar.getCurrentItem());
        assertEquals(-1, StepCounterChannelImpl.tabIndex);
        // -1 is out of range and must not move the bar off tab 3.
        controller.get().selectTab(-1, -1, 16);
        assertEquals(3, controller.get().tabBar.getCurrentItem());
    }
}
