package app.home;

import com.weldeza.stepcount.R;

public final class ViewIds {
    public static final int ID_COUNT = R.id.coin_limit_count;
    public static final int ID_TIMER = R.id.coin_limit_timer;
    public static final int ID_CLOSE = R.id.coin_limit_close;
    public static final int ID_ACTION = R.id.coin_limit_action;
    public static final int CLOSE_BUTTON = R.id.coin_limit_close;
    public static final int ACTION_BUTTON = R.id.coin_limit_action;
    public static final int COUNTER_TEXT = R.id.coin_limit_count;
    public static final int MESSAGE_TEXT = R.id.coin_limit_message;
}
