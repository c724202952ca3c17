/*
 * Shows a daily sign-in task grid with the user's coin total and day count, and a switch for a
 * calendar reminder. When the tab first loads, and whenever the clock it keeps crosses an hour,
 * loadTasks fetches the task list, fills the adapter and restarts a one-second Timer. That timer
 * adds to elapsed, which together with baseTime gives the current time that onItemClick uses to
 * choose between waiting out a countdown and starting the reward flow. The visibleToUser flag, set
 * by the lifecycle and tab callbacks, controls whether refreshList opens the first item by itself.
 */
package app.coin.sign.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.didiglobal.booster.instrument.ShadowTimer;
import com.helper.permission.Permission;
import com.helper.permission.PermissionCallback;
import com.helper.permission.PermissionHelper;
import com.kyleduo.switchbutton.SwitchButton;
import com.weldeza.bridge.coin.ICoinChannel;
import com.weldeza.bridge.coin.TaskInfoEntity;
import com.weldeza.bridge.coin.TaskInfoItemBean;
import com.weldeza.bridge.home.IHomeChannel;
import com.weldeza.stepcount.tools.HandlerUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.analytics.events2.AppUtils;
import app.analytics.events2.ChannelRegistry;
import app.analytics.events2.EventsKt;
import app.coin.core.model.UserData;
import app.coin.task.model.AdsPlacement;
import app.coin.task.util.SignTaskItem;
import app.coin.task.util.CoinTaskInfoParser;
import app.ui.tabs.base.LazyTabFragment;
import app.grid.decor.GridSpacingItemDecoration;
import app.coin.sign.base.ui.dialog.LoadingDialog;
import app.loader.Texts;
import app.store.mmkv.MmkvHolder;
import app.coin.sign.ui.reminder.SignReminder;

public final class SignFragment extends LazyTabFragment implements CompoundButton.OnCheckedChangeListener {
    public SwitchButton reminderSwitch;
    public TextView totalText;
    public TextView daysText;
    public LoadingDialog loadingDialog;
    public RecyclerView recyclerView;
    public SignAdapter signAdapter;
    /**
     * Milliseconds added by the timer since the last restart, one tick of 1000 at a time; it is
     * reset to zero only in startTimer.
     */
    public long elapsed;
    /**
     * The first task's getNowTime value from the latest non-empty load, treated as milliseconds,
     * so baseTime + elapsed is the current time.
     */
    public long baseTime;
    public Timer timer;
    public TimerTask timerTask;
    public boolean visibleToUser;
    /**
     * Guards startTimer so a second call cannot create another Timer while one is running;
     * cancelTimer clears it.
     */
    public boolean timerRunning;
    public Group headerGroup;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Spacing of 4 dp on both axes for the grid.
     */
    public GridSpacingItemDecoration itemDecoration = new LastItemSpacingDecoration(AppUtils.dipToPx(4), AppUtils.dipToPx(4));

    static {
        Texts.decode("");
        new Companion();
    }

    public SignFragment() {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Turning the switch on asks for calendar permission first, and the saved flag becomes
        // true only after the permission is granted; turning it off clears the flag at once.
        if (isChecked) {
            PermissionHelper.get(requireActivity()).permissions(Permission.Group.CALENDAR)
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            try {
                                SignReminder.Companion companion = SignReminder.Companion;
                                Context context = requireContext();
                                companion.start(context);
                            } catch (Exception e) {
                                // reminder setup is best-effort
                            }
                            // This runs even when starting the reminder threw, so the saved switch
                            // state stays on after a failed setup.
                            MmkvHolder.Companion.putBoolean(Texts.decode(""), true);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // switch back when the permission is refused
                            reminderSwitch.toggle();
                        }
                    });
        } else {
            MmkvHolder.Companion.putBoolean(Texts.decode(""), false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in bindViews, so events are not delivered to a fragment whose
        // views are gone.
        EventBus.getDefault().unregister(this);
        // Stops the background timer; otherwise it would keep ticking and calling loadTasks after
        // the views are destroyed.
        cancelTimer();
        clearViewCache();
    }

    @Override
    public void onPause() {
        super.onPause();
        visibleToUser = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        visibleToUser = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUserDataUpdate(UserData info) {
        updateHeader();
    }

    public final void updateHeader() {
        Activity activity = getActivity();
        // Each check makes the method return quietly rather than touch text views or resources
        // while the activity is finishing or destroyed, or the fragment is detached or not added.
        // This matters because it is called from EventBus and from the fetch callback.
        if (!(activity != null && activity.isFinishing())) {
            Activity currentActivity = getActivity();
            if (!(currentActivity != null && currentActivity.isDestroyed()) && !isDetached() && isAdded()) {
                UserData data = UserData.INSTANCE;
                String totalFormat = getString(R.string.sign_total_format);
                // Each format string takes one argument: the coin total in one, the day count in
                // the other.
                String total = String.format(totalFormat, Arrays.copyOf(new Object[]{data.getCoinTotal()}, 1));
                totalText.setText(total);
                String daysFormat = getString(R.string.sign_days_format);
                String days = String.format(daysFormat, Arrays.copyOf(new Object[]{data.getDays()}, 1));
                daysText.setText(days);
            }
        }
    }

    public final void navigateAway() {
        // Passing 0, 0 here and to overridePendingTransition below turns off both the router and
        // the activity transition animations.
        ARouter.getInstance().build(Texts.decode(""))
                .withTransition(0, 0)
                .navigation();
        Context context = getContext();
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }

        if (activity != null) {
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        visibleToUser = true;
        EventsKt.logDetailedEvent$default(Texts.decode(""),
                null, null, null, null, null, null, null, null, null, null, 2046, null);
        // The first visible load fetches tasks; later fetches come from the hourly tick or from
        // reloadTasks.
        loadTasks();
    }

    @Override
    public void onUserHidden() {
        super.onUserHidden();
        visibleToUser = false;
    }

    /**
     * Clears timerRunning before cancelling so the next startTimer call is not skipped; it does
     * nothing if no timer exists.
     */
    public final void cancelTimer() {
        Timer currentTimer = timer;
        if (currentTimer != null) {
            timerRunning = false;
            currentTimer.cancel();
            timer = null;
        }
    }

    @Override
    public void initViews(Bundle bundle) {
        View view = getRootView();
        if (view != null) {
            bindViews(view);
        }
    }

    public final void bindViews(View view) {
        reminderSwitch = (SwitchButton) view.findViewById(R.id.sign_switch);
        // The saved state is applied before the listener is attached, so restoring an on state
        // does not start a new permission request.
        if (MmkvHolder.Companion.getBoolean(Texts.decode(""), false)) {
            reminderSwitch.toggle();
        }
        reminderSwitch.setOnCheckedChangeListener(this);
        headerGroup = (Group) view.findViewById(R.id.sign_group);
        recyclerView = (RecyclerView) view.findViewById(R.id.sign_list);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        SignAdapter newAdapter = new SignAdapter();
        signAdapter = newAdapter;
        recyclerView.setAdapter(newAdapter);
        // The listener is wrapped so that items with a negative wait never reach onItemClick, and
        // this holds even for the click that refreshList makes by itself.
        signAdapter.setOnItemClickListener((clickedAdapter, clickedView, position) -> {
            // items with a negative countdown are not clickable
            if (((SignTaskItem) clickedAdapter.getData().get(position)).getWaitSeconds() < 0) {
                return;
            }
            onItemClick(clickedAdapter, clickedView, position);
        });
        totalText = (TextView) view.findViewById(R.id.sign_total);
        daysText = (TextView) view.findViewById(R.id.sign_days);
        ((TextView) view.findViewById(R.id.sign_click)).setOnClickListener(clicked -> navigateAway());
        // Registration is undone in onDestroyView.
        EventBus.getDefault().register(this);
    }

    public final void startTimer() {
        if (timerRunning) {
            return;
        }
        timerRunning = true;
        elapsed = 0L;
        // Timer tasks run on the timer's own background thread, not on the main thread.
        timer = new ShadowTimer(Texts.decode(""));
        // counts the time passed since the task list was loaded
        timerTask = new TimerTask() {
            @Override
            public void run() {
                elapsed = elapsed + 1000L;
                long now = baseTime + elapsed;
                long hour = 3600000;
                // This is true only on the first tick in each new hour. For example, if baseTime %
                // 3600000 is 3599500, then after one tick now % 3600000 is 500, so the list
                // reloads once and the tasks can reset.
                if (now % hour < 1000L) {
                    loadTasks();
                }
            }
        };
        // The first tick comes after one second and the next ones follow every second.
        timer.schedule(timerTask, 1000L, 1000L);
    }

    public final void loadTasks() {
        ChannelRegistry.getHomeChannel().fetchTaskInfo((TaskInfoEntity entity) -> {
            if (entity != null) {
                // The withdraw state is filled in before updateHeader reads UserData, so the
                // header shows the updated values.
                CoinTaskInfoParser.fillCoinWithdrawState(entity);
            }
            updateHeader();
            ArrayList<TaskInfoItemBean> taskInfo;
            List<SignTaskItem> list;
            if (entity != null && (taskInfo = entity.getTaskInfo()) != null) {
                list = CoinTaskInfoParser.filterTasks(taskInfo);
            } else {
                list = null;
            }
            if (list != null && !list.isEmpty()) {
                // The old timer is cancelled first because startTimer returns early while
                // timerRunning is true. Without this, baseTime would change but elapsed would
                // still count from the previous load.
                cancelTimer();
                baseTime = list.get(0).getNowTime();
                startTimer();
            }
            if (list != null && !list.isEmpty()) {
                headerGroup.setVisibility(View.VISIBLE);
            } else {
                headerGroup.setVisibility(View.GONE);
            }
            // A null or empty list clears the grid, and the header group is hidden in the same
            // case.
            signAdapter.setList(list);
            refreshList(true);
            return Unit.INSTANCE;
        });
    }

    public final void reloadTasks() {
        loadTasks();
    }

    @Override
    public int getLayoutId() {
        return R.layout.sign_fragment_layout;
    }

    public final void showRewardDialog(final Dialog dialog, boolean video, String name) {
        // Nothing happens, not even the loading dialog, when the home channel says a coin dialog
        // may not be shown.
        if (!ChannelRegistry.getHomeChannel().canShowCoinDialog(getContext())) {
            return;
        }

        final Context context = getContext();
        if (context != null) {
            LoadingDialog shownDialog = loadingDialog;
            // The loading dialog is created once and reused for later rewards.
            if (shownDialog == null) {
                shownDialog = new LoadingDialog(context, null, null, 6, null);
            }

            loadingDialog = shownDialog;
            shownDialog.show();
            ChannelRegistry.getAdsChannel().showReward(getActivity(), new AdsPlacement() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    LoadingDialog current = loadingDialog;
                    if (current != null) {
                        current.dismiss();
                    }

                    // Both the loading dialog and the dialog passed in by the caller close when
                    // the ad closes.
                    dialog.dismiss();
                }

                @Override
                public void slotZero(String pkg, String sid) {
                    super.slotZero(pkg, sid);
                    ICoinChannel channel = ChannelRegistry.getCoinChannel();
                    // Shows a punch-scene task dialog and hands over the task name together with
                    // the package and id from the callback.
                    ICoinChannel.DefaultImpls.showTaskDialog$default(
                            channel, context,
                            app.loader.core.app.model.TaskDialogScene.PUNCH, null, new AdCoinReportTask(name, pkg, sid), null, 20, null);
                }
            });
        }
    }

    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Object item = adapter.getItem(position);
        final SignTaskItem entity;
        if (item instanceof SignTaskItem) {
            entity = (SignTaskItem) item;
        } else {
            entity = null;
        }
        if (entity != null) {
            // The item's wait is in seconds and the elapsed time in milliseconds. For example, a
            // wait of 30 with elapsed at 10000 leaves 20000 ms, so the first branch schedules the
            // task with that time still to wait.
            long countdown = entity.getWaitSeconds() * 1000L;
            boolean done = entity.isDoubleFlag();
            long passed = elapsed;
            long remaining = countdown - passed;
            long now = baseTime + passed;
            long hour = 3600000;
            // Milliseconds left until the next hour boundary. If now % 3600000 is 1200000, this is
            // 2400000.
            long untilNextHour = hour - now % hour;
            // When the wait is zero, or the countdown has run out, the result flow starts with the
            // time until the next hour, and its callback opens the reward dialog.
            if (countdown != 0L && remaining > 0L) {
                ICoinChannel channel = ChannelRegistry.getCoinChannel();
                Context context = requireContext();
                channel.scheduleCoinTask(context, done, remaining, new SignClickAction(this));
            } else {
                EventsKt.logDetailedEvent$default(Texts.decode(done ? "" : ""),
                        null, null, null, null, null, null, null, null, null, null, 2046, null);
                ICoinChannel channel = ChannelRegistry.getCoinChannel();
                Context context = requireContext();
                channel.scheduleCoinTaskWithResult(context, done, untilNextHour, new SignRefreshAction(this), (Dialog dialog, Boolean video) -> {
                    EventsKt.logRichEvent$default(Texts.decode(video ? "" : ""),
                            null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, 131070, null);
                    // The flag from the callback is only used to choose the event name; the dialog
                    // and the task name go on to showRewardDialog.
                    showRewardDialog(dialog, video, entity.getTaskName());
                    return Unit.INSTANCE;
                });
            }
        }
    }

    public final void refreshList(boolean justDown) {
        // Nothing happens when the tab is hidden or paused.
        if (!visibleToUser) {
            return;
        }
        // opens the first item once after the list has been filled
        HandlerUtilsKt.runDelayedUntilEventWithDefaults(this, 200L, null, () -> {
            if (visibleToUser && signAdapter != null) {
                if (signAdapter.getData().size() > 0) {
                    OnItemClickListener listener = signAdapter.getOnItemClickListener();
                    if (listener != null) {
                        listener.onItemClick(signAdapter, signAdapter.getRecyclerView(), 0);
                    }
                    visibleToUser = false;
                }
            }
            return Unit.INSTANCE;
        }, 2, null);
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        EventsKt.logDetailedEvent$default(Texts.decode(""),
                null, null, null, null, null, null, null, null, null, null, 2046, null);
        // Setting the flag before refreshList lets the first item open again each time the tab
        // becomes visible.
        visibleToUser = true;
        refreshList(false);
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
