/*
 * Contract through which MainActivity gets tab items, tab count, fragments by position, and hooks
 * for the bar on attachment and selection.
 */
package app.home;

import androidx.fragment.app.Fragment;

import app.activity.BottomTabBar;

public interface TabProvider {
   BottomTabBar.TabItem[] getTabs();

   int getTabCount();

   Fragment getFragment(int position);

   void attachTabBar(BottomTabBar tabBar);

   void updateTab(BottomTabBar tabBar, int position);

   public static final class Defaults {
      /**
       * Does nothing.
       */
      public static void updateTab(TabProvider provider, BottomTabBar tabBar, int position) {
      }
   }
}
