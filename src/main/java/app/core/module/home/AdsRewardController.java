package app.core.module.home;

import com.weldeza.stepcount.R;

public final class AdsRewardController {
    public static final int layoutWeb = R.layout.web_activity;
}
