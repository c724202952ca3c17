/*
 * Tracks activities in a lazily created stack shared through one process-wide instance, with
 * lookups of the top entry or the first of a given class and a call that finishes them all. A
 * debounce flag makes a first call run a block and a second call within the delay finish every
 * activity, while a timer clears the flag after the delay.
 */
package app.util.activity;

import android.app.Activity;

import com.didiglobal.booster.instrument.ShadowTimer;

import java.util.NoSuchElementException;
import java.util.Stack;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.loader.Texts;

public final class ActivityStack {
    public static volatile ActivityStack instance;

    public boolean enabled = false;

    /**
     * Created only by pushActivity, so that must run before finishAll, removeActivity or
     * getActivity, which use it without a null check.
     */
    public Stack<Activity> activityStack;

    /**
     * Only stored and read through its accessors here; nothing in this class acts on it.
     */
    public boolean stackLocked = false;
    public boolean debouncing = false;

    public boolean getStackLocked() {
        return stackLocked;
    }
    public void setStackLocked(boolean stackLocked) {
        this.stackLocked = stackLocked;
    }

    public void finishAllSafely() {
        try {
            // Any exception from finishAll is printed and swallowed, which can leave the stack
            // uncleared.
            finishAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void finishAll() {
        // Finishes from bottom to top by index, skipping null entries, then empties the stack.
        int len = activityStack.size();
        for (int i = 0; i < len; i++) {
            if (activityStack.get(i) != null){
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    // bit 0 of mask selects the default delay of 3 seconds
    public static void invokeWithDebounce$default(ActivityStack stack, long debounceMillis, Function0 invoke, int mask, Object marker){
        // Mask 1 ignores debounceMillis and uses 3000 ms; mask 0 uses the given value.
        stack.invokeWithDebounce((mask & 1) != 0 ? 3_000L : debounceMillis, invoke);
    }

    // first call runs the block; a second call within the delay finishes all activities
    public void invokeWithDebounce(long debounceMillis, Function0<Unit> invoke){
        // With a 3000 ms delay: a call at 0 ms runs the block and sets the flag, a call at 1000 ms
        // finishes all activities and resets it.
        if (debouncing) {
            debouncing = false;
            finishAllSafely();
        } else {
            invoke.invoke();
            debouncing = true;
            new ShadowTimer(Texts.decode("")).schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer thread once the delay passes, reopening the window so the
                    // next call runs the block again.
                    ActivityStack.setDebouncing(ActivityStack.this, false);
                }
            }, debounceMillis);
        }
    }

    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public Activity getTopActivity() {
        Activity top = null;
        if (activityStack != null && activityStack.size() > 0) {
            try {
                top = activityStack.lastElement();
            } catch (NoSuchElementException e) {
                // stack is empty: return null
            }
        }
        return top;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Activity getActivity(Class<?> cls) {
        // Matches the exact class, not subclasses, and returns the earliest pushed match.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }

        return null;
    }

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public ActivityStack getInstance() {
            // Double-checked creation: the volatile instance is read again under the companion
            // lock so only one ActivityStack is ever set.
            ActivityStack activityStack = ActivityStack.getInstance();
            if (activityStack == null) {
                synchronized (Companion.this) {
                    activityStack = ActivityStack.getInstance();
                    if (activityStack == null) {
                        activityStack = new ActivityStack();
                        ActivityStack.setInstance(activityStack);
                    }
                }
            }
            return activityStack;
        }
    }

    public static final void setInstance(ActivityStack activityStack) {
        instance = activityStack;
    }

    public static final void setDebouncing(ActivityStack stack, boolean debouncing){
        stack.debouncing = debouncing;
    }

    public static ActivityStack getInstance() {
        return instance;
    }
}
