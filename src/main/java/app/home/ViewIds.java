package app.home;

import com.weldeza.stepcount.R;

public final class ViewIds {
    public static final int backButton = R.id.backButton;
    public static final int titleView = R.id.titleView;
    public static final int webView = R.id.webView;
    public static final int progressBar = R.id.progressBar;
    public static final int overlay = R.id.overlay;
    public static final int loadingView = R.id.loadingView;
}
