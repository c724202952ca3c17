package app.ui.animation;

public final class LoadingViewIds {

    /**
     * Blank finals, each assigned exactly once in the static block when the class first
     * initializes.
     */
    public static final int resIdA, resIdB, resIdC, resIdD;

    static {
        resIdA = R.id.pb_loadingProgress;
        resIdB = R.id.pb_loadingIndicator;
        resIdC = R.id.pb_loadingContainer;
        resIdD = R.id.usernameView;
    }
}
