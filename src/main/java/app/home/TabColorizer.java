/*
 * Supplies a four-tab bottom bar and also recolors the bar itself: attachTabBar paints it with
 * ColorIds.slotTwo, and each updateTab repaints it, slotTwo for position 0 and slotFive for any
 * other position. getFragment narrows its return type to BaseLayoutFragment, so every fragment it
 * builds must extend that class. getTabCount is a literal 4 matching the four TabItems.
 */
package app.home;

import androidx.core.content.ContextCompat;

import app.util.cache.WebBannerFragment;
import com.dorvitra.app.main.ui.BaseFragment;
import app.stepcount.target.GaugingFragment;
import app.home.ui.CachedViewFragment;
import app.home.ui.StepsOverviewFragment;
import app.ui.tabs.base.BaseLayoutFragment;
import app.activity.BottomTabBar;

public final class TabColorizer implements TabProvider {
    @Override
    public BottomTabBar.TabItem[] getTabs() {
        return new BottomTabBar.TabItem[]{
                new BottomTabBar.TabItem(TabAssetIds.slotThree, TabAssetIds.slotTwo, ColorIds.slotFour, ColorIds.slotThree),
                new BottomTabBar.TabItem(TabAssetIds.slotEighth, TabAssetIds.slotNine, ColorIds.slotFour, ColorIds.slotThree),
                new BottomTabBar.TabItem(TabAssetIds.slotSeven, TabAssetIds.slotSix, ColorIds.slotFour, ColorIds.slotThree),
                new BottomTabBar.TabItem(TabAssetIds.slotFive, TabAssetIds.slotFour, ColorIds.slotFour, ColorIds.slotThree)
        };
    }

    @Override
    public int getTabCount() {
        return 4;
    }

    /**
     * The covariant return type means each case, the default included, must return a
     * BaseLayoutFragment subclass or the class will not compile.
     */
    @Override
    public BaseLayoutFragment getFragment(int position) {
        // Positions outside 0 to 3 fall back to CachedViewFragment; every call builds a new
        // instance.
        switch (position) {
            case 0:
                return new StepsOverviewFragment();
            case 1:
                return new GaugingFragment();
            case 2:
                return new WebBannerFragment();
            case 3:
                return new BaseFragment();
            default:
                return new CachedViewFragment();
        }
    }

    @Override
    public void attachTabBar(BottomTabBar tabBar) {
        // A null bar is ignored instead of being dereferenced for its Context.
        if (tabBar == null) {
            return;
        }
        tabBar.setBackgroundColor(ContextCompat.getColor(tabBar.getContext(), ColorIds.slotTwo));
    }

    @Override
    public void updateTab(BottomTabBar tabBar, int position) {
        // The shared default runs before the null check, so it receives the bar even when null;
        // the background set below is applied after it and so is the one that remains.
        TabProvider.Defaults.updateTab(this, tabBar, position);
        if (tabBar == null) {
            return;
        }
        // Example: position 0 gives slotTwo, matching attachTabBar; positions 1 to 3, and any
        // out-of-range value, give slotFive.
        int bgColor = (position == 0)
                ? ContextCompat.getColor(tabBar.getContext(), ColorIds.slotTwo)
                : ContextCompat.getColor(tabBar.getContext(), ColorIds.slotFive);
        tabBar.setBackgroundColor(bgColor);
    }
}
