/*
 * Two boolean resource IDs kept as fixed integer literals, not read from R.
 */
package com.app.ui.ads;

public final class BoolIds {

    public static final int boolAdEnabled = 2131099708;

    public static final int boolAdTest = 2131099707;
}
