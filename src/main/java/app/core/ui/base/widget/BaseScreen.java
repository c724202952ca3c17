package app.core.ui.base.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;

import java.util.Collections;
import java.util.Map;

/**
 * A guide-overlay screen: the view it shows, the view it points at, its place and size, and per child view
 * an animation, a layout config and a tap action.
 */
public abstract class BaseScreen {

    public abstract View createView(LayoutInflater layoutInflater);

    public abstract int getViewId();

    public abstract int getGravity();

    public abstract int getSize();

    public abstract int getSpanCount();

    public abstract int getOffsetPx();

    public abstract Map<Integer, TranslateAnimation> getAnimations();

    public Map<Integer, GuideScreenLayouts.Factory> getConfigs() {
        return Collections.emptyMap();
    }

    public Map<Integer, GuideScreenActions.Companion> getActions() {
        return Collections.emptyMap();
    }
}
