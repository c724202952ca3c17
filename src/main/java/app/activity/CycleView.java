/*
 * Shows eight selectable item slots around a clickable icon and runs a spin that moves focus from
 * slot to slot. The spin starts slow, speeds up, then slows until it lands on a chosen slot.
 * startSpin sets spinning, starts a worker thread that sleeps for the current delay and posts one
 * focus step to the UI thread per tick, and schedules a timer task that switches to slowing after
 * five seconds. The flags spinning, slowing and running are read by the worker threads and cleared
 * by reset when the view leaves the window. The listener gets the landing slot through onSelect
 * and icon taps through onClick.
 */
package app.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.didiglobal.booster.instrument.ShadowThread;
import com.didiglobal.booster.instrument.ShadowTimer;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

import app.cache.value.PageRef;
import app.grid.ThemeResIds;
import app.grid.ViewResIds;
import app.ui.tabs.focus.FocusableView;
import app.loader.Texts;

/**
 * 使用定时器 ( Timer + TimerTask ) 实现 跑马等分层效果
 */
public final class CycleView extends FrameLayout {
    public SelectableItemView slot0;
    public SelectableItemView slot1;
    public SelectableItemView slot2;
    public SelectableItemView slot3;
    public SelectableItemView slot4;
    public SelectableItemView slot5;
    public SelectableItemView slot6;
    public SelectableItemView slot7;
    public ImageView          icon;

    /**
     * Slots in focus order: index i here is the index passed to onSelect and the index matched
     * against the spin target.
     */
    public final FocusableView[] slots = new FocusableView[8];


    /**
     * Counts every delay computation across all spins and is only incremented, so the speed-up
     * rule in getInterruptTime sees the running total, not the count for the current spin.
     */
    public int tickCount = 0;


    /**
     * Milliseconds between focus steps: each spin starts and ends at maxDelay and never steps
     * faster than minDelay.
     */
    public final int maxDelay = 150;
    public final int minDelay = 50;


    public int delay = maxDelay;

    public int focusIndex = 0;

    /**
     * spinning keeps the spin thread looping and lets advanceFocus act; slowing makes each delay
     * grow instead of shrink; running keeps the thread started by startLoop alive.
     */
    public boolean spinning = false;
    public boolean slowing = false;
    public boolean running = false;
    public ItemListener listener;

    public interface ItemListener {
        void onSelect(int target);

        void onClick();
    }


    /**
     * Runs the one-shot task that ends the fast phase of each spin; setTimer can replace it before
     * startSpin is called.
     */
    public Timer timer = new ShadowTimer(Texts.decode(""));


    public CycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, Texts.decode(""));
        initViews();
    }

    public final Timer getTimer() {
        return timer;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the background wait loop each time the view is attached; the reset on detach ends
        // it.
        startLoop();
    }

    @Override
    public void onDetachedFromWindow() {
        // Clears all flags before detaching, so both the spin loop and the wait loop exit at their
        // next check.
        reset();
        super.onDetachedFromWindow();
    }

    public final void setData(List<PageRef> list) {
        if (list == null) return;

        // Fills slots by list position; the list should hold at most eight entries, matching the
        // slot array.
        for (int i = 0, size = list.size(); i < size; ++i) {
            FocusableView slot = slots[i];
            if (slot != null) {
                slot.setUi(list.get(i));
            }
        }
    }

    public final void setOnItemListener(ItemListener block) {
        this.listener = block;
    }

    public final void setTimer(Timer timer) {
        Intrinsics.checkNotNullParameter(timer, Texts.decode(""));
        this.timer = timer;
    }

    public final void reset() {
        running = spinning = slowing = false;
    }

    public final void startLoop() {
        running = true;
        Thread thread = new ShadowThread(() -> awaitStop(this), Texts.decode(""));
        ShadowThread.setThreadName(thread, Texts.decode(""));
        thread.start();
    }

    public static final void awaitStop(CycleView cycleView) {
        Intrinsics.checkNotNullParameter(cycleView, Texts.decode(""));
        // Only sleeps in half-second steps until reset clears running; it does no other work.
        while (cycleView.running) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public final void initViews() {
        // Inflates the layout into this view, then looks up the eight slots; the array order
        // below, not the id order, decides the spin path.
        View view = inflate(getContext(), ThemeResIds.themeId2, this);
        slot0 = view.findViewById(ViewResIds.viewId6);
        slot1 = view.findViewById(ViewResIds.viewId5);
        slot2 = view.findViewById(ViewResIds.viewId9);
        slot3 = view.findViewById(ViewResIds.viewId3);
        slot4 = view.findViewById(ViewResIds.viewId12);
        slot5 = view.findViewById(ViewResIds.viewId2);
        slot6 = view.findViewById(ViewResIds.viewId10);
        slot7 = view.findViewById(ViewResIds.viewId1);

        slots[0] = slot0;
        slots[1] = slot1;
        slots[2] = slot2;
        slots[3] = slot3;
        slots[4] = slot4;
        slots[5] = slot5;
        slots[6] = slot6;
        slots[7] = slot7;

        icon = view.findViewById(ViewResIds.viewId11);
        if (icon != null) {
            icon.setOnClickListener(v -> notifyClick(this, v));
        }
    }

    public static final void notifyClick(CycleView cycleView, View view) {
        Intrinsics.checkNotNullParameter(cycleView, Texts.decode(""));
        if (cycleView.listener != null) {
            cycleView.listener.onClick();
        }
    }

    public final void startSpin(final int target) {
        // A call made while a spin is running is ignored, so the first target stands.
        if (spinning) {
            return;
        }

        spinning = true;
        slowing = false;
        // Each spin restarts at the slowest pace.
        delay = maxDelay;

        // 启动子线程
        Thread thread = new ShadowThread(() -> spin(this, target), Texts.decode(""));
        ShadowThread.setThreadName(thread, Texts.decode(""));
        thread.start();

        // Five seconds after the start, onTimeout sets slowing so the delay begins to grow back.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                CycleView.this.onTimeout();
            }
        }, 5000);
    }

    public static final void spin(CycleView cycleView, final int target) {
        Intrinsics.checkNotNullParameter(cycleView, Texts.decode(""));
        /**
         * 相当于一直轮询刷新 用来产生旋转效果
         */
        while (cycleView.spinning) {
            // 强制刷新
            try {
                // The worker sleeps for the delay computed this tick, then hands the focus move to
                // the UI thread through post, since views are changed there.
                Thread.sleep(cycleView.getInterruptTime());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            cycleView.post(() -> advanceFocus(cycleView, target));
        }
    }

    public static final void advanceFocus(CycleView cycleView, final int target) {
        Intrinsics.checkNotNullParameter(cycleView, Texts.decode(""));        // spinning == false 时 return
        if (!cycleView.spinning) {
            return;
        }

        int prevFocusIndex = cycleView.focusIndex;
        // Example: from index 7 the next index is 8, which wraps to 0, so slot 7 loses focus and
        // slot 0 gains it.
        cycleView.focusIndex = prevFocusIndex + 1;

        // 到最后一个时,又从头开始
        if (cycleView.focusIndex >= cycleView.slots.length) {
            cycleView.focusIndex = 0;
        }
        FocusableView assignable_p = cycleView.slots[prevFocusIndex];
        if (assignable_p != null) {
            assignable_p.setFocus(false);
        }

        FocusableView assignable_current = cycleView.slots[cycleView.focusIndex];
        if (assignable_current != null) {
            assignable_current.setFocus(true);
        }

        /**
         *  不再持续运转,且 delay 即 currentDelay 以至于最大值 && 当前 focusIndex 与 指定目标一致 时
         *  关闭 spinning 并通知 listener 当前获得焦点的 视图索引 focusIndex
         */
        if (cycleView.slowing && cycleView.delay == cycleView.maxDelay && target == cycleView.focusIndex) {
            cycleView.spinning = false;

            ItemListener listener = cycleView.listener;
            // A listener must be set before a spin can land, because a null one fails this check.
            Intrinsics.checkNotNull(listener);
            listener.onSelect(cycleView.focusIndex);
        }
    }


    /**
     * 超过时间,开始减速
     */
    public final void onTimeout() {
        slowing = true;
    }

    private long getInterruptTime() {
        ++tickCount;
        if (slowing) {
            // Slowing phase: each tick adds 10 ms, capped at maxDelay; starting from 50 ms it
            // takes ten ticks to reach 150 ms.
            delay += 10;
            if (delay > maxDelay) {
                delay = maxDelay;
            }
        } else {
            // Fast phase: the delay is unchanged until tickCount reaches the slot count (8), then
            // drops 10 ms per tick down to minDelay; for example, tick 8 gives 140 and tick 17
            // reaches 50.
            if ((tickCount / slots.length) > 0) {
                delay -= 10;
            }
            if (delay < minDelay) {
                delay = minDelay;
            }
        }
        return delay;
    }
}
