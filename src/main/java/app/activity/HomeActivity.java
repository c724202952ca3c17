/*
 * Hosts a four-tab home screen: a bottom tab bar and a FragmentSwitcher show pages that a
 * position-to-fragment factory supplies, and new intents or the step-counter channel can pick the
 * tab. A local broadcast receiver tracks foreground and background changes. When the app comes
 * back after at least the configured threshold, it queues a main-thread message that sets
 * pendingPrompt and opens a route; onResume later consumes pendingPrompt to show the sign page.
 * EventBus subscriptions refresh home and task data. onDestroy undoes the registrations made in
 * onCreate and drops pending handler messages.
 */
package app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.home.IHomeChannel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.analytics.events2.ChannelRegistry;
import app.analytics.events2.EventsKt;
import com.app.bridge.event.ForegroundChangedEvent;
import com.app.bridge.event.RefreshHomeInfoEvent;
import com.app.bridge.user.UserStateHolder;
import com.app.bridge.user.RefreshUserDataEvent;
import app.util.activity.ActivityStack;
import com.app.common.config.HomePageConfig;
import app.coin.reward.CoinRewardFragment;
import com.app.common.main.ColorIds;
import com.app.common.main.DrawableIds;
import app.coin.reward.LayoutIds;
import com.app.common.main.PlaceholderFragment;
import app.coin.reward.Prefs;
import com.app.common.main.StringIds;
import com.app.common.main.ViewIds;
import com.app.common.main.helper.AdsHelper;
import com.app.common.main.helper.HomeInfoHolder;
import com.app.common.ui.activity.BaseActivity;
import app.grid.decor.FragmentSwitcher;
import app.loader.Texts;
import com.app.common.util.ToastUtil;

import device.identity.core.IdentityManager;

@Route(path = "/home/HomeAct")
public final class HomeActivity extends BaseActivity implements BottomTabBar.OnTabSelectedListener {
    public static final String EXTRA_TAB = Texts.decode("");
    public static final String EXTRA_SUB_TAB = Texts.decode("");
    public static final String EXTRA_LIMIT = Texts.decode("");

    /**
     * May stay null if the layout has no view with ViewIds.TAB_BAR, so every use below checks for
     * null first.
     */
    public BottomTabBar tabBar;
    public FragmentSwitcher pagerAdapter;
    /**
     * Set by the handler's message and cleared in onResume once the sign page is shown. While the
     * task or coin flag is on, it stays set for a later resume.
     */
    public boolean pendingPrompt;
    /**
     * Epoch milliseconds of the last background broadcast. It starts at 0, so the first foreground
     * broadcast before any background one sees a very large gap and passes the threshold check.
     */
    public long lastPauseTime;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent != null ? intent.getAction() : null;
            if (action != null) {
                // The hash comparison only pre-filters; each branch still calls equals, because
                // different strings can share a hash code.
                int hash = action.hashCode();
                if (hash != -1820010083) {
                    if (hash != -587493109) {
                        // Background branch: it reports the change and stores the time. It also
                        // cancels any queued return message, so a quick background and return
                        // never fires the prompt from an earlier return.
                        if (hash == 1357129580 && action.equals(Texts.decode(""))) {
                            EventsKt.logDetailedEvent$default(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                            EventBus.getDefault().post(new ForegroundChangedEvent(false));
                            lastPauseTime = System.currentTimeMillis();
                            handler.removeCallbacksAndMessages(null);
                        }
                    } else if (action.equals(Texts.decode(""))) {
                        EventsKt.logDetailedEvent$default(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                        EventBus.getDefault().post(new ForegroundChangedEvent(true));
                        handler.removeCallbacksAndMessages(null);
                        // Both sides are in milliseconds. Example: paused at 1,000,000 with a
                        // threshold of 30,000; a return at 1,040,000 gives 40,000 ≥ 30,000, so the
                        // message is sent 100 ms later. A return at 1,020,000 sends nothing.
                        long target = HomePageConfig.INSTANCE.getBackgroundThreshold();
                        if (System.currentTimeMillis() - lastPauseTime >= target) {
                            handler.sendEmptyMessageDelayed(65539, 100L);
                        }
                    }
                } else if (action.equals(Texts.decode(""))) {
                    // Only acts while this activity is on top of ActivityStack and the visible
                    // page is the CoinRewardFragment. Any other page makes the cast yield null and
                    // nothing is logged.
                    if (ActivityStack.companion.getInstance().getTopActivity() instanceof HomeActivity) {
                        Fragment fragment = pagerAdapter.currentFragment();
                        CoinRewardFragment display = fragment instanceof CoinRewardFragment ? (CoinRewardFragment) fragment : null;
                        if (display != null) {
                            display.logPendingEvents();
                        }
                    }
                }
            }
        }
    };

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread even when a message is
     * queued from elsewhere.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 65539) {
                // onReturnFromBackground runs only when both the task flag and the coin flag are
                // off. pendingPrompt is set either way, and the route opens with no transition
                // animation.
                boolean granted = ChannelRegistry.getHomeChannel().isTaskEnabled();
                if (!ChannelRegistry.getHomeChannel().isCoinEnabled() && !granted) {
                    ChannelRegistry.getMakeMoneyChannel().onReturnFromBackground();
                }
                pendingPrompt = true;
                ActivityStack.companion.getInstance().setEnabled(true);
                EventsKt.logDetailedEvent$default(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                ARouter.getInstance().build(Texts.decode("")).withBoolean(Texts.decode(""), true).withTransition(0, 0).navigation();
            }
        }
    };

    public static final Companion Companion = new Companion(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initTabs, which looks up the tab bar and the
        // fragment container in it.
        setContentView(LayoutIds.MAIN);
        initTabs();
        Prefs.INSTANCE.setFirstRun(false);
        EventBus.getDefault().register(this);
        registerActionReceiver();
        AdsHelper.INSTANCE.setup(this);
        EventsKt.logDetailedEvent$default(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ChannelRegistry.getMakeMoneyChannel().release();
        ChannelRegistry.getMakeMoneyChannel().clearCache();
        ChannelRegistry.getMakeMoneyChannel().stop();
        EventBus.getDefault().unregister(this);
        // The receiver, the EventBus subscription and the queued messages are all released here.
        // Without removeCallbacksAndMessages, a delayed return message could still run after
        // destruction.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        AdsHelper.INSTANCE.destroy(this);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After setIntent, getIntent returns the new intent, so handleIntent reads the extras that
        // just arrived.
        setIntent(intent);
        Intent current = getIntent();
        handleIntent(current);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshHomeInfo(RefreshHomeInfoEvent event) {
        HomeInfoHolder.INSTANCE.setFlag(UserStateHolder.INSTANCE.getValue());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshUserData(RefreshUserDataEvent event) {
        IHomeChannel.DefaultImpls.fetchTaskInfo$default(ChannelRegistry.getHomeChannel(), null, 1, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ChannelRegistry.getStepCounterChannel().getTabIndex() != -1) {
            // Mask 6 asks for both defaults, so this becomes selectTab(index, -1, 16). Example:
            // index 2 gives target 2 and switches only if the bar is not already on 2.
            selectTabWithDefaults(this, ChannelRegistry.getStepCounterChannel().getTabIndex(), 0, 0, 6, null);
            ChannelRegistry.getStepCounterChannel().refreshTabs();
        }
        boolean granted = ChannelRegistry.getHomeChannel().isTaskEnabled();
        boolean done = ChannelRegistry.getHomeChannel().isCoinEnabled();
        // The sign page is shown at most once per prompt, and only while both channel flags are
        // still off.
        if (pendingPrompt && !done && !granted) {
            pendingPrompt = false;
            ChannelRegistry.getMakeMoneyChannel().showSignPage(this, null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super has written its state, so any value super placed under this key is
        // replaced with null.
        outState.putParcelable(Texts.decode(""), null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The three identity calls run in this order on every start, not only on the first.
        IdentityManager.init();
        IdentityManager.refresh();
        IdentityManager.sync();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called here. The back press is handled only through
        // ActivityStack's debounce helper, with the hint toast as its action.
        ActivityStack.invokeWithDebounce$default(ActivityStack.companion.getInstance(), 0L, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ToastUtil.show(HomeActivity.this, StringIds.BACK_PRESS_HINT, 0);
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    public final void registerActionReceiver() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        BroadcastReceiver sink = receiver;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Texts.decode(""));
        intentFilter.addAction(Texts.decode(""));
        intentFilter.addAction(Texts.decode(""));
        manager.registerReceiver(sink, intentFilter);
    }

    public final void initTabs() {
        tabBar = findViewById(ViewIds.TAB_BAR);
        BottomTabBar bar = tabBar;
        if (bar != null) {
            bar.setItems(new BottomTabBar.TabItem[]{
                    new BottomTabBar.TabItem(DrawableIds.TAB_ONE, DrawableIds.TAB_ONE_ICON, ColorIds.TAB_COLOR, ColorIds.TAB_SELECTED), new BottomTabBar.TabItem(DrawableIds.TAB_TWO, DrawableIds.TAB_TWO_ICON, ColorIds.TAB_COLOR, ColorIds.TAB_SELECTED), new BottomTabBar.TabItem(DrawableIds.TAB_THREE, DrawableIds.TAB_THREE, ColorIds.TAB_COLOR, ColorIds.TAB_SELECTED), new BottomTabBar.TabItem(DrawableIds.TAB_FOUR, DrawableIds.TAB_FOUR_ICON, ColorIds.TAB_COLOR, ColorIds.TAB_SELECTED)
            });
        }
        // The switcher gets 4 slots to match the four tab items. Positions outside 0 to 3 fall
        // back to PlaceholderFragment.
        pagerAdapter = new FragmentSwitcher(this, ViewIds.CONTAINER, 4);
        pagerAdapter.setFactory(new Function1<Integer, Fragment>() {
            @Override
            public Fragment invoke(Integer position) {
                switch (position) {
                    case 0: {
                        return new CoinRewardFragment();
                    }
                    case 1: {
                        return ChannelRegistry.getEarnChannel().getMakeMoney();
                    }
                    case 2: {
                        return ChannelRegistry.getWpChannel().getWp();
                    }
                    case 3: {
                        return ChannelRegistry.getMineChannel().getMineFragment();
                    }
                    default: {
                        return new PlaceholderFragment();
                    }
                }
            }
        });
        // A step-counter index other than -1 overrides the default first page and then triggers
        // refreshTabs. Note that the bar below is still set to item 0.
        if (ChannelRegistry.getStepCounterChannel().getTabIndex() != -1) {
            pagerAdapter.onTabSelected(ChannelRegistry.getStepCounterChannel().getTabIndex());
            ChannelRegistry.getStepCounterChannel().refreshTabs();
        } else {
            pagerAdapter.onTabSelected(0);
        }
        BottomTabBar bottomTabBar = tabBar;
        if (bottomTabBar != null) {
            bottomTabBar.setSelectedTabListener(this);
        }
        BottomTabBar bottomTabBar2 = tabBar;
        if (bottomTabBar2 != null) {
            bottomTabBar2.setCurrentItem(0);
        }
    }

    @Override
    public void onTabSelected(int position) {
        // Tab 3 also opens the mine page through the make-money channel before the switcher
        // changes page.
        if (position == 3) {
            ChannelRegistry.getMakeMoneyChannel().showMinePage(this, null);
        }
        pagerAdapter.onTabSelected(position);
    }

    /**
     * Only tab values 0 to 3 lead to a switch, each to the same index. Any other value, such as
     * the -1 default from handleIntent, leaves the current tab alone. When the bar already shows
     * the target, nothing is redone.
     */
    public final void selectTab(int tab, int section, int limit) {
        boolean z;
        int target = -1;
        if (tab != 0) {
            if (tab != 1) {
                if (tab != 2) {
                    if (tab == 3) {
                        target = 3;
                    }
                } else {
                    target = 2;
                }
            } else {
                target = 1;
            }
        } else {
            target = 0;
        }
        if (target != -1) {
            BottomTabBar bottomTabBar = tabBar;
            if (bottomTabBar != null && bottomTabBar.getCurrentItem() == target) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                pagerAdapter.onTabSelected(target);
                BottomTabBar bottomTabBar2 = tabBar;
                if (bottomTabBar2 != null) {
                    bottomTabBar2.setCurrentItem(target);
                }
            }
        }
    }

    // Applies the defaults -1 and 16 for the arguments flagged in mask.
    public static void selectTabWithDefaults(HomeActivity activity, int tab, int section, int limit, int mask, Object marker) {
        // Bit 2 replaces section with -1 and bit 4 replaces limit with 16. Bit 1 and the marker
        // argument are not read.
        activity.selectTab(tab, (mask & 2) != 0 ? -1 : section, (mask & 4) != 0 ? 16 : limit);
    }

    public final void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        int tab = -1;
        // The EXTRA_TAB value becomes the first argument to selectTab. With no extras at all the
        // call is selectTab(-1, -1, 16), which changes nothing.
        int section = extras != null ? extras.getInt(EXTRA_TAB, -1) : -1;
        Bundle extras2 = intent.getExtras();
        int sub = extras2 != null ? extras2.getInt(EXTRA_SUB_TAB, -1) : -1;
        Bundle extras3 = intent.getExtras();
        if (extras3 != null) {
            tab = extras3.getInt(EXTRA_LIMIT, 16);
        } else {
            tab = 16;
        }
        selectTab(section, sub, tab);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Just delegates to the no-argument constructor; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
