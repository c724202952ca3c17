/*
 * Describes one grid item for the sign page: the layout to inflate, style, position 0, four
 * columns, a top margin and an offset of minus 5 dp. It also holds one looping animation, keyed by
 * the view id it targets. The constructor builds the animation map once, and getAnimations returns
 * that same map on each call.
 */
package app.sign.promotion.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;

import java.util.Map;

import u7cbu7c7u7ccu7ccu7cbu7cd.u7cdu7cbu7d3u7c5u7c9u7ccu7cdu7cc.u7ccu7c5u7c9u7c7u7d3u7c4;
import u7cbu7c7u7ccu7ccu7cbu7cd.u7d3u7cb_2;
import kotlin.Unit;

import app.sign.analytics.AdsHelper;
import app.ui.res.LayoutIds;
import app.ui.res.ViewIds;

public final class SignAnimationPage 
    extends app.sign.core.grid.base.BaseGridItem
{
    public final Map<Integer, TranslateAnimation> animations;

    public SignAnimationPage() {
        u7cbu7c7u7ccu7ccu7cbu7cd.u7ccu7c4u7e6u7cdu7d3u7c9u7cb_2[] pairs = new u7cbu7c7u7ccu7ccu7cbu7cd.u7ccu7c4u7e6u7cdu7d3u7c9u7cb_2[1];
        Integer key = ViewIds.animationTarget;
        Unit unit = Unit.ߓߌ߇ߍ;
        // Type 0 is Animation.ABSOLUTE. The view therefore moves from 10 dp left and 10 dp up back
        // to its own position, and dipToPx(0) supplies the zero end offsets.
        TranslateAnimation animation = new TranslateAnimation(0, -((float)AdsHelper.dipToPx(10)), 0, (float)AdsHelper.dipToPx(0), 0, -((float)AdsHelper.dipToPx(10)), 0, (float)AdsHelper.dipToPx(0));
        animation.setDuration(500L);
        // A repeat count of -1 is INFINITE, and mode 2 is REVERSE. Together they make the view
        // swing back and forth every 500 ms without stopping.
        animation.setRepeatCount(-1);
        animation.setRepeatMode(2);
        pairs[0] = u7d3u7cb_2.ߓߌ߇ߍ(key, animation);
        this.animations = u7ccu7c5u7c9u7c7u7d3u7c4.ߍߍ߉ߋ(pairs);
    }

    @Override
    public View createView(LayoutInflater layoutinflater) {
        // A null inflater yields null instead of a view. With a null parent, the root's layout_
        // attributes have no container to apply to.
        return layoutinflater != null?layoutinflater.inflate(LayoutIds.animationPageLayout, null):null;
    }

    @Override
    public int getStyle() {
        return ViewIds.pageStyle;
    }

    @Override
    public int getPosition() {
        return 0;
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public int getMarginTop() {
        // 32 is returned as a raw number, unlike the dp-converted offset below.
        return 32;
    }

    @Override
    public int getOffsetY() {
        // A negative offset of 5 dp, converted to pixels through AdsHelper.dipToPx.
        return -AdsHelper.dipToPx(5);
    }

    @Override
    public Map<Integer, TranslateAnimation> getAnimations() {
        return this.animations;
    }
}
