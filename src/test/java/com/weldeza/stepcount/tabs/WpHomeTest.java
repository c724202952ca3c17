package com.weldeza.stepcount.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.activity.HomeWpActivity;
import app.analytics.events2.ChannelRegistry;
import app.home.ColorIds;
import app.home.MainTabViewIds;
import app.home.TabColorizer;
import app.home.ui.StepsOverviewFragment;
import app.stepcount.target.GaugingFragment;
import app.util.cache.WebBannerFragment;

/** The step-counter home (the WP channel's page): its tabs, each showing its page, and the bar's colour per tab. */
@RunWith(RobolectricTestRunner.class)
public class WpHomeTest {

    @Test
    public void opensFromTheWpChannelAndEachTabShowsItsPage() {
        assertEquals(HomeWpActivity.class, ChannelRegistry.getWpChannel().getWpActivityClass());
        HomeWpActivity home = Robolectric.buildActivity(HomeWpActivity.class).setup().get();
        assertTrue(home.getTabProvider() instanceof TabColorizer);
        ViewGroup bar = home.findViewById(MainTabViewIds.tabBarId);
        assertEquals(4, bar.getChildCount());
        Class<?>[] pages = {StepsOverviewFragment.class, GaugingFragment.class, WebBannerFragment.class,
                com.dorvitra.app.main.ui.BaseFragment.class};
        int dark = ContextCompat.getColor(home, ColorIds.slotTwo);
        int light = ContextCompat.getColor(home, ColorIds.slotFive);
        for (int tab : new int[]{1, 2, 3, 0}) {
            bar.getChildAt(tab).performClick();
            ShadowLooper.idleMainLooper();
            Fragment shown = home.pager.currentFragment();
            assertEquals(pages[tab], shown.getClass());
            assertTrue(shown.isVisible());
            assertEquals(tab == 0 ? dark : light, ((ColorDrawable) bar.getBackground()).getColor());
        }
    }
}
