package app.home;

import com.weldeza.stepcount.R;

public final class AppConstants {
    public static final int DIALOG_COUNTDOWN_LAYOUT = R.layout.coin_limit_countdown;
    public static final int DIALOG_MESSAGE_LAYOUT = R.layout.coin_limit_message;
}
