package app.main.ui.coin;

import com.weldeza.stepcount.R;

/** View ids of the coin reward ad dialog (layout coin_reward_ad_dialog). */
public final class DialogViewIds {
    public static final int countdownText = R.id.ads_countdown_text;
    public static final int closeButton = R.id.ads_countdown_close;
    public static final int skipButton = R.id.coin_reward_watch;
    public static final int adButton = R.id.coin_reward_boost;
    public static final int progressBar = R.id.coin_reward_progress;
    public static final int progressText = R.id.coin_reward_progress_text;
    public static final int adContainer = R.id.coin_reward_banner;
}
