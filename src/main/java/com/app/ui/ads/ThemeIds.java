/*
 * Three theme style IDs, all given as fixed integer literals rather than R references.
 */
package com.app.ui.ads;

public final class ThemeIds {

    public static final int themeTransparent = 2131755093;

    public static final int themeFullscreen = 2131755088;

    public static final int themeAdDialog = 2131755087;
}
