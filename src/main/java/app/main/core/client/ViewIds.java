/*
 * Gives client code short names for the view ids in the coin confirm and coin amount layouts, so
 * those resource ids are referenced in one place.
 */
package app.main.core.client;

import com.weldeza.stepcount.R;

public final class ViewIds {
    public static final int text_retry = R.id.coin_confirm_retry;
    public static final int text_later = R.id.coin_confirm_later;
    public static final int button_close = R.id.coin_confirm_close;
    public static final int ad_container = R.id.coin_ad_container;
    public static final int text_amount = R.id.coin_amount_text;
    public static final int image_animated = R.id.coin_amount_image;
    public static final int timer_view = R.id.coin_amount_timer;
}
