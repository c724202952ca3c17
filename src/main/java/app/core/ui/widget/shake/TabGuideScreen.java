/*
 * Drives a guide overlay that inflates the tab layout and plays one endless back-and-forth
 * translation on a single view. It returns the same offset, span count, size, gravity and root
 * view id as the menu guide. It does not override the action or placement maps, so for those it
 * keeps what the base class provides.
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

import app.core.ui.base.widget.BaseScreen;
import app.coin.reward.LayoutIds;
import app.coin.reward.AdDialogViewIds;
import app.analytics.events2.AppUtils;

public final class TabGuideScreen extends BaseScreen {

    public final Map<Integer, TranslateAnimation> slotZero;

    public TabGuideScreen() {
        Pair[] pairs = new Pair[1];
        Integer animatedViewId = AdDialogViewIds.viewId48;
        // Moves the view diagonally back and forth without end
        TranslateAnimation animation = new TranslateAnimation(0, -(float) AppUtils.dipToPx(10), 0,
                AppUtils.dipToPx(0), 0, -(float) AppUtils.dipToPx(10), 0, AppUtils.dipToPx(0));
        // Each 500 ms leg runs from 10 dp up and left back to rest. Repeat count -1 (infinite)
        // with mode 2 (reverse) plays it backwards again, so one full cycle takes one second.
        animation.setDuration(500L);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(2);
        Unit unit = Unit.INSTANCE;
        pairs[0] = TuplesKt.to(animatedViewId, animation);
        // Single entry keyed by the animated view's id; getAnimations returns this same map on
        // every call.
        this.slotZero = MapsKt.mapOf(pairs);
    }

    @Override
    public int getOffsetPx() {
        return AppUtils.dipToPx(-6);
    }

    @Override
    public Map<Integer, TranslateAnimation> getAnimations() {
        return this.slotZero;
    }

    @Override
    public int getSpanCount() {
        return 4;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(LayoutIds.layoutTab, null);
    }

    @Override
    public int getSize() {
        return 32;
    }

    @Override
    public int getGravity() {
        return 0;
    }

    @Override
    public int getViewId() {
        return AdDialogViewIds.rootViewId;
    }
}
