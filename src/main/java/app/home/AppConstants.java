package app.home;

import com.weldeza.stepcount.R;

public final class AppConstants {
    public static final int webLayout = R.layout.web_fragment;
}
