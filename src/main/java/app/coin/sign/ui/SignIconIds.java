/*
 * Compile-time integer ids for back, close, coin and gift icons.
 */
package app.coin.sign.ui;

// Drawable resource ids.
public final class SignIconIds {
    public static final int ICON_BACK = 2131231590;

    public static final int ICON_CLOSE = 2131231589;

    public static final int ICON_COIN = 2131231586;

    public static final int ICON_GIFT = 2131231591;
}
