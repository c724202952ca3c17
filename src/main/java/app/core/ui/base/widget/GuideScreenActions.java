package app.core.ui.base.widget;

/** The tap actions of a guide-overlay screen's views. */
public final class GuideScreenActions {

    private GuideScreenActions() {
    }

    /** What a tap on one of the screen's views does. */
    public interface Companion {
        void onClick();
    }
}
