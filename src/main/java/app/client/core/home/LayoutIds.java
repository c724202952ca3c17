/*
 * Exposes one layout resource id as a constant for other classes to reference.
 */
package app.client.core.home;

import com.weldeza.stepcount.R;

public final class LayoutIds {
    public static final int COUNTDOWN_LAYOUT = R.layout.coin_limit_session;
}
