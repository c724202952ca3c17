/*
 * Describes a three-tab bottom bar: getTabs gives the icon and color ids for each tab, getTabCount
 * gives the count, and getFragment builds the screen for a position. Tab-bar updates are passed to
 * TabProvider.Defaults along with this provider, and attaching a bar does nothing.
 */
package app.home;

import androidx.fragment.app.Fragment;

import com.dorvitra.app.main.ui.BaseFragment;
import com.app.common.main.PlaceholderFragment;
import com.norbefen.app.home.ui.StepsOverviewFragment;
import app.activity.BottomTabBar;

public final class MainTabProvider implements TabProvider {
    @Override
    public BottomTabBar.TabItem[] getTabs() {
        // A fresh array is built on each call; every tab shares the same two color ids, so only
        // the asset pair differs.
        return new BottomTabBar.TabItem[]{
                new BottomTabBar.TabItem(TabAssetIds.slotThree, TabAssetIds.slotTwo, ColorIds.slotSeventeen, ColorIds.slotEight),
                new BottomTabBar.TabItem(TabAssetIds.slotEighth, TabAssetIds.slotNine, ColorIds.slotSeventeen, ColorIds.slotEight),
                new BottomTabBar.TabItem(TabAssetIds.slotFive, TabAssetIds.slotFour, ColorIds.slotSeventeen, ColorIds.slotEight)
        };
    }

    @Override
    public int getTabCount() {
        // This literal matches the three items in getTabs and cases 0 to 2 in getFragment, so all
        // three must change together.
        return 3;
    }

    @Override
    public Fragment getFragment(int position) {
        // Builds a new fragment on every call; any position outside 0 to 2, including a negative
        // one, gets PlaceholderFragment.
        switch (position) {
            case 0:
                return new StepsOverviewFragment();
            case 1:
                return new app.ui.home.HomeFragment();
            case 2:
                return new BaseFragment();
            default:
                return new PlaceholderFragment();
        }
    }

    @Override
    public void attachTabBar(BottomTabBar tabBar) {
    }

    @Override
    public void updateTab(BottomTabBar tabBar, int position) {
        TabProvider.Defaults.updateTab(this, tabBar, position);
    }
}
