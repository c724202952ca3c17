/*
 * Describes a four-tab bottom bar laid out like MainTabProvider's, but with a WebFragment tab at
 * position 2 and its own asset pair in getTabs. getFragment builds a new screen per position,
 * getTabCount reports the count, and updates go through TabProvider.Defaults along with this
 * provider.
 */
package app.home;

import androidx.fragment.app.Fragment;

import com.dorvitra.app.main.ui.BaseFragment;
import com.app.common.main.PlaceholderFragment;
import web.WebFragment;
import com.norbefen.app.home.ui.StepsOverviewFragment;
import app.activity.BottomTabBar;

public final class TabFragmentProvider implements TabProvider {
    @Override
    public BottomTabBar.TabItem[] getTabs() {
        return new BottomTabBar.TabItem[]{
                new BottomTabBar.TabItem(TabAssetIds.slotThree, TabAssetIds.slotTwo, ColorIds.slotSeventeen, ColorIds.slotEight),
                new BottomTabBar.TabItem(TabAssetIds.slotEighth, TabAssetIds.slotNine, ColorIds.slotSeventeen, ColorIds.slotEight),
                new BottomTabBar.TabItem(TabAssetIds.slotSeven, TabAssetIds.slotSix, ColorIds.slotSeventeen, ColorIds.slotEight),
                new BottomTabBar.TabItem(TabAssetIds.slotFive, TabAssetIds.slotFour, ColorIds.slotSeventeen, ColorIds.slotEight)
        };
    }

    @Override
    public int getTabCount() {
        // Hard-coded to equal the four items in getTabs and the four cases in getFragment, so the
        // three must change together.
        return 4;
    }

    @Override
    public Fragment getFragment(int position) {
        // Positions outside 0 to 3 get PlaceholderFragment; each call builds a new instance.
        switch (position) {
            case 0:
                return new StepsOverviewFragment();
            case 1:
                return new app.ui.home.HomeFragment();
            case 2:
                // Putting WebFragment at 2 moves BaseFragment to position 3, one later than in
                // MainTabProvider.
                return new WebFragment();
            case 3:
                return new BaseFragment();
            default:
                return new PlaceholderFragment();
        }
    }

    /**
     * The body is empty, so no listener or state is set up when a bar is attached.
     */
    @Override
    public void attachTabBar(BottomTabBar tabBar) {
    }

    @Override
    public void updateTab(BottomTabBar tabBar, int position) {
        TabProvider.Defaults.updateTab(this, tabBar, position);
    }
}
