/*
 * Resource ids of the two withdrawal failure texts: one for a known cause and one general.
 */
package app.coin.signtask;

import com.weldeza.stepcount.R;

/**
 * 提现结果提示文字。
 */
public final class StringIds {
    public static final int knownFailureMessage = R.string.channels_withdraw_known_failure;
    public static final int generalFailureMessage = R.string.channels_withdraw_failure;
}
