/*
 * Drives a guide overlay that inflates the menu layout, endlessly nudges one view and handles taps
 * on a panel. The constructor builds three single-entry maps keyed by view id: an animation, a tap
 * action and a placement config. The base-class overrides return these same map instances on every
 * call. A panel action goes through run, which logs an event and then calls the callback set
 * through setSlotZero, so until that setter is used the action only logs.
 */
package app.core.ui.widget.shake;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import app.core.ui.base.widget.GuideScreenActions;
import app.core.ui.base.widget.GuideScreenLayouts;
import app.loader.Texts;
import app.coin.reward.LayoutIds;
import app.coin.reward.AdDialogViewIds;
import app.analytics.events2.AppUtils;
import app.analytics.events2.EventsKt;

public final class MenuGuideScreen extends app.core.ui.base.widget.BaseScreen {
    /**
     * Callback invoked after each logged panel action; it is null until setSlotZero is called,
     * which is why run checks it first.
     */
    public Function0<Unit> slotZero;
    public final Map<Integer, TranslateAnimation> slotOne;
    public final Map<Integer, GuideScreenActions.Companion> slotTwo;
    public final Map<Integer, GuideScreenLayouts.Factory> slotThree;

    public MenuGuideScreen() {
        Pair[] pairs = new Pair[1];
        Integer animatedViewId = AdDialogViewIds.viewId48;
        // Moves the view diagonally back and forth without end
        TranslateAnimation animation = new TranslateAnimation(0, -(float) AppUtils.dipToPx(10), 0,
                AppUtils.dipToPx(0), 0, -(float) AppUtils.dipToPx(10), 0, AppUtils.dipToPx(0));
        // Each leg, from 10 dp up and left back to the rest position, takes 500 ms. Repeat count
        // -1 (infinite) and mode 2 (reverse) then replay it backwards, so one round trip lasts one
        // second.
        animation.setDuration(500L);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(2);
        Unit unit = Unit.INSTANCE;
        pairs[0] = TuplesKt.to(animatedViewId, animation);
        this.slotOne = MapsKt.mapOf(pairs);
        // The lambda captures this, so the action stored under the panel id always calls run on
        // this same screen.
        this.slotTwo = MapsKt.mapOf(new Pair[]{TuplesKt.to(Integer.valueOf(LayoutIds.layoutPanel),
                (GuideScreenActions.Companion) () -> run(this))});
        Pair[] configPairs = new Pair[1];
        Integer panelId = LayoutIds.layoutPanel;
        // Placement entry for the same panel id that carries the action above; the base class
        // receives it through getConfigs.
        GuideScreenLayouts.Factory config = new GuideScreenLayouts.Factory(-2, -2);
        config.offsetX = 0;
        config.offsetY = -40;
        config.alignX = 3;
        config.alignY = 16;
        Unit configUnit = Unit.INSTANCE;
        configPairs[0] = TuplesKt.to(panelId, config);
        this.slotThree = MapsKt.mapOf(configPairs);
    }

    // Logs the tap, then notifies the registered callback if there is one
    public static final void run(MenuGuideScreen screen) {
        // The mask 131070 sets bits 1 to 16, marking all sixteen arguments after the first as
        // unset, so they take their defaults and the nulls passed for them are ignored.
        EventsKt.logRichEvent$default(Texts.decode(""), null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        Function0<Unit> callback = screen.slotZero;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public int getOffsetPx() {
        return AppUtils.dipToPx(-6);
    }

    @Override
    public Map<Integer, GuideScreenLayouts.Factory> getConfigs() {
        return this.slotThree;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(LayoutIds.layoutMenu, null);
    }

    @Override
    public Map<Integer, GuideScreenActions.Companion> getActions() {
        return this.slotTwo;
    }

    /**
     * Replaces any earlier callback; passing null makes later panel actions only log.
     */
    public final void setSlotZero(Function0<Unit> action) {
        this.slotZero = action;
    }

    @Override
    public Map<Integer, TranslateAnimation> getAnimations() {
        return this.slotOne;
    }

    @Override
    public int getSpanCount() {
        return 4;
    }

    @Override
    public int getViewId() {
        return AdDialogViewIds.rootViewId;
    }

    @Override
    public int getGravity() {
        return 0;
    }

    @Override
    public int getSize() {
        return 32;
    }
}
