/*
 * Compile-time integer ids for a header and an item layout.
 */
package app.coin.sign.ui;

// Layout resource ids.
public final class SignLayoutIds {
    public static final int HEADER_LAYOUT = 2131493148;

    public static final int ITEM_LAYOUT = 2131493147;
}
