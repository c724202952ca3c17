package app.core.ui.coin;

import com.weldeza.stepcount.R;

/** View ids of the coin reward dialog (layout coin_reward_dialog). */
public final class ViewIds {
    public static final int rewardButton = R.id.coin_reward_button;
    public static final int closeButton = R.id.coin_reward_close;
}
