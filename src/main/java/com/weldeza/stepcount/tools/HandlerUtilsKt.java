package com.weldeza.stepcount.tools;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.process.MainHandler;
import app.loader.Texts;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HandlerUtilsKt {
    public static final void runImmediately(Function0 block) {
        Intrinsics.checkNotNullParameter(block, Texts.decode(""));
        block.invoke();
    }

    public static final void cancelDelayed(Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, Texts.decode(""));
        
        MainHandler.Companion.getMainHandler().removeCallbacks(() -> runImmediately(block));
    }

    public static final void runDelayed(long delayMillis, Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, Texts.decode(""));
        
        MainHandler.Companion.getMainHandler().postDelayed(() -> runNow(block), delayMillis);
    }

    public static final void runDelayedUntilEvent(LifecycleOwner owner, long delayMillis, Lifecycle.Event event, Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(owner, Texts.decode(""));
        Intrinsics.checkNotNullParameter(event, Texts.decode(""));
        Intrinsics.checkNotNullParameter(block, Texts.decode(""));
        
        Runnable runnable = () -> runSafely(block);
        
        androidx.lifecycle.LifecycleObserver observer = new androidx.lifecycle.LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void onDestroy() {
                if (event == Lifecycle.Event.ON_DESTROY) detach();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public final void onPause() {
                if (event == Lifecycle.Event.ON_PAUSE) detach();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public final void onStop() {
                if (event == Lifecycle.Event.ON_STOP) detach();
            }

            public final void detach() {
                MainHandler.Companion.getMainHandler().removeCallbacks(runnable);
                owner.getLifecycle().removeObserver(this);
            }
        };
        
        owner.getLifecycle().addObserver(observer);
        MainHandler.Companion.getMainHandler().postDelayed(runnable, delayMillis);
    }

    // Bit 0 of mask selects the default delay, bit 1 the default event.
    public static void runDelayedUntilEventWithDefaults(LifecycleOwner owner, long delayMillis, Lifecycle.Event event, Function0 block,
            int mask, Object marker) {
        runDelayedUntilEvent(owner, (mask & 1) != 0 ? 0L : delayMillis, (mask & 2) != 0 ? Lifecycle.Event.ON_DESTROY : event, block);
    }

    public static final void runNow(Function0 block) {
        Intrinsics.checkNotNullParameter(block, Texts.decode(""));
        block.invoke();
    }

    public static final void runSafely(Function0 block) {
        Intrinsics.checkNotNullParameter(block, Texts.decode(""));
        block.invoke();
    }
}
