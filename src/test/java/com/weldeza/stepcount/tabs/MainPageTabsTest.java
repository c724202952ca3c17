/*
 * Checks that clicking each of the main page's four tab-bar children brings up the matching
 * fragment. The expected page classes for tabs 1 and 3 are read from the earn and mine channels at
 * run time, so the check follows whatever those channels return. Tabs are visited from 3 down to
 * 0, so each later click moves off the tab that was checked just before.
 */
package com.weldeza.stepcount.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.common.main.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.activity.HomeActivity;
import app.analytics.events2.ChannelRegistry;
import app.coin.reward.CoinRewardFragment;
import app.home.ui.StepsOverviewFragment;

/** The main page's four tabs: a tap on each shows its page. */
@RunWith(RobolectricTestRunner.class)
public class MainPageTabsTest {

    // The channels' pages (tabs 1 and 3) are whatever the channels return.
    @Test
    public void eachTabShowsItsPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup bar = home.findViewById(ViewIds.TAB_BAR);
        // pages is indexed by tab position, so its order must match the order of the bar's
        // children.
        Class<?>[] pages = {CoinRewardFragment.class, ChannelRegistry.getEarnChannel().getMakeMoney().getClass(),
                StepsOverviewFragment.class, ChannelRegistry.getMineChannel().getMineFragment().getClass()};
        for (int tab = 3; tab >= 0; tab--) {
            bar.getChildAt(tab).performClick();
            // Runs the queued main-thread work so the fragment change started by the click has
            // happened before the pager is read.
            ShadowLooper.idleMainLooper();
            Fragment shown = home.pagerAdapter.currentFragment();
            assertEquals(pages[tab], shown.getClass());
            // Being the pager's current fragment is not enough: the page must also be attached and
            // not hidden.
            assertTrue(shown.isAdded() && !shown.isHidden());
            // The tab bar's own selection must follow the click as well.
            assertEquals(tab, home.tabBar.getCurrentItem());
        }
    }
}
