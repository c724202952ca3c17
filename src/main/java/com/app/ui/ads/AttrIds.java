/*
 * Holds one attribute ID as a fixed integer literal, not from R.
 */
package com.app.ui.ads;

public final class AttrIds {

    public static final int attrAdSize = 2130771992;
}
