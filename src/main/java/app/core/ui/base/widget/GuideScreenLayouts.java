package app.core.ui.base.widget;

/** The layout of a guide-overlay screen's views. */
public final class GuideScreenLayouts {

    private GuideScreenLayouts() {
    }

    /** One view's size, its offset and how it aligns to the view the screen points at. */
    public static final class Factory {
        public final int width;
        public final int height;
        public int offsetX;
        public int offsetY;
        public int alignX;
        public int alignY;

        public Factory(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
