/*
 * Groups icon drawable IDs as fixed integer literals; unlike IDs taken from the generated R class,
 * these numbers do not follow resource changes and must be kept in step by hand.
 */
package com.app.ui.ads;

/**
 * Drawable resource IDs.
 */
public final class DrawableIds {

    public static final int iconCross = 2131231081;

    public static final int iconArrow = 2131231079;

    public static final int iconPlay = 2131231077;

    public static final int iconPause = 2131231095;

    public static final int iconInfo = 2131231075;

    public static final int iconMenu = 2131231074;

    public static final int iconSearch = 2131231094;

    public static final int iconShare = 2131231073;

    public static final int iconCheck = 2131231076;

    public static final int iconStar = 2131231080;

    public static final int iconHome = 2131231082;

    public static final int iconAdBadge = 2131231078;
}
