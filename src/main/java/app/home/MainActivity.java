/*
 * Hosts a bottom tab bar over a fragment switcher. onCreate inflates the layout, then setupTabs
 * builds the switcher from a TabProvider, falling back to TabFragmentProvider, and shows tab 0.
 * Taps on the bar reach onTabSelected, which switches the fragment and lets the provider update
 * the bar. New intents go through handleIntent to selectTab. Each start calls IdentityManager, and
 * back presses show a debounced exit toast.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.config.settings.BannerWebSettings;
import app.loader.Texts;
import com.app.common.ui.activity.BaseActivity;
import com.app.common.main.helper.HomeInfoHolder;
import app.grid.decor.FragmentSwitcher;
import app.process.ToastResKt;
import app.analytics.events2.ChannelRegistry;
import app.analytics.events2.EventsKt;
import app.util.activity.ActivityStack;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import device.identity.core.IdentityManager;
import app.activity.BottomTabBar;

public abstract class MainActivity extends BaseActivity implements BottomTabBar.OnTabSelectedListener {
   public FragmentSwitcher pager;
   public BottomTabBar tabBar;
   public TabProvider tabProvider;

   /**
    * onCreate inflates this layout before setupTabs, which looks up the tab bar inside it.
    */
   public int getLayoutId() {
      return AppConstants.mainLayout;
   }

   public TabProvider getTabProvider() {
      return this.tabProvider;
   }

   public void setTabProvider(TabProvider provider) {
      this.tabProvider = provider;
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Overwrites the entry under this key with an empty value
      outState.putParcelable(Texts.decode(""), null);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Must come before setupTabs; without a content view, findViewById returns null and the bar
      // is never wired.
      this.setContentView(this.getLayoutId());
      this.setupTabs();
      HomeInfoHolder.INSTANCE.setFlag(false);
      // The source is picked by checking, in order, whether the splash channel is ready, whether
      // banners are disabled and whether the channel is inactive. The variant is null when the
      // channel is neither primary nor blocked.
      String source = Texts.decode(ChannelRegistry.getSplashChannel().isSplashReady() ? "" : (BannerWebSettings.Companion.isDisabled() ? "" : (!ChannelRegistry.getSplashChannel().isActive() ? "" : "")));
      String variant = ChannelRegistry.getSplashChannel().isPrimary() ? Texts.decode("Bgde") : (ChannelRegistry.getSplashChannel().isBlocked() ? Texts.decode("") : null);
      // The mask 2036 (binary 11111110100) marks positions 2 and 4 through 10 for their defaults,
      // so only the event name, source and variant are passed.
      EventsKt.logDetailedEvent$default(Texts.decode(""), source, null, variant, null, null, null, null, null, null, null, 2036, null);
   }

   @Override
   public void onStart() {
      super.onStart();
      // Runs on every start, always in the order init, refresh, sync.
      IdentityManager.init();
      IdentityManager.refresh();
      IdentityManager.sync();
   }

   @Override
   public void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // Stores the new intent first, so getIntent returns it instead of the one that launched the
      // activity.
      this.setIntent(intent);
      Intent current = this.getIntent();
      this.handleIntent(current);
   }

   @Override
   public void onBackPressed() {
      // Shows the exit hint through the debounced handler
      Function0<Unit> exitCallback = new Function0<Unit>() {
         public Unit invoke() {
            this.showExitHint();
            return Unit.INSTANCE;
         }

         public final void showExitHint() {
            ToastResKt.showToast(MainActivity.this, StringIds.exitMessage, 0);
         }
      };
      // Mask 1 marks the first parameter as defaulted, so the 0L delay is replaced by the method's
      // default.
      ActivityStack.invokeWithDebounce$default(ActivityStack.companion.getInstance(), 0L, exitCallback, 1, null);
   }

   public final void setupTabs() {
      // Keeps a provider already set through setTabProvider; otherwise a TabFragmentProvider is
      // created and stored.
      TabProvider found = this.getTabProvider();
      if (found == null) {
         found = new TabFragmentProvider();
         this.setTabProvider(found);
      }

      final TabProvider provider = found;
      FragmentSwitcher switcher = new FragmentSwitcher(this, MainTabViewIds.pagerId, provider.getTabCount());
      // Fragments are created on demand by position, delegating to the provider.
      switcher.setFactory(new Function1<Integer, Fragment>() {
         public Fragment invoke(Integer position) {
            return provider.getFragment(position);
         }
      });
      // Shows tab 0, matching the bar's setCurrentItem(0) below.
      switcher.onTabSelected(0);
      this.pager = switcher;
      BottomTabBar bar = (BottomTabBar)this.findViewById(MainTabViewIds.tabBarId);
      // The bar may be absent from the layout; tabBar then stays null, and attachTabBar still
      // receives null.
      if (bar != null) {
         bar.setItems(provider.getTabs());
         bar.setSelectedTabListener(this);
         bar.setCurrentItem(0);
      }

      this.tabBar = bar;
      provider.attachTabBar(bar);
   }

   @Override
   public void onTabSelected(int position) {
      // pager is assigned in setupTabs, so this relies on setup having run in onCreate.
      FragmentSwitcher switcher = this.pager;
      switcher.onTabSelected(position);
      TabProvider provider = this.getTabProvider();
      if (provider != null) {
         provider.updateTab(this.tabBar, position);
      }

   }

   // Only tabs 0-3 are accepted; any other value is ignored
   public final void selectTab(int tab, int subTab, int mode) {
      int target;
      switch (tab) {
         case 0:
            target = 0;
            break;
         case 1:
            target = 1;
            break;
         case 2:
            target = 2;
            break;
         case 3:
            target = 3;
            break;
         default:
            target = -1;
      }

      // For tab 2 with the bar on 0, the switcher shows 2 and the bar moves to 2. If the bar is
      // already on 2, nothing happens. With no bar, the switcher always switches.
      if (target != -1) {
         BottomTabBar bar = this.tabBar;
         if (!(bar != null && bar.getCurrentItem() == target)) {
            FragmentSwitcher switcher = this.pager;
            switcher.onTabSelected(target);
            BottomTabBar current = this.tabBar;
            if (current != null) {
               current.setCurrentItem(target);
            }
         }
      }
   }

   public final void handleIntent(Intent intent) {
      Bundle extras = intent.getExtras();
      // Without extras the tab is -1, which selectTab ignores, so the current tab stays. The other
      // two values fall back to -1 and 16.
      this.selectTab(extras != null ? extras.getInt(Texts.decode(""), -1) : -1,
            extras != null ? extras.getInt(Texts.decode(""), -1) : -1,
            extras != null ? extras.getInt(Texts.decode(""), 16) : 16);
   }
}
