/*
 * Seven int constants read statically as DrawableIds.drawableResNN; drawableRes05 (2131231121)
 * lies well below the other six, which sit between 2131231600 and 2131231651.
 */
package app.res;

public final class DrawableIds {

    public static final int drawableRes01 = 2131231651;
    public static final int drawableRes02 = 2131231643;
    public static final int drawableRes03 = 2131231602;
    public static final int drawableRes04 = 2131231600;
    public static final int drawableRes05 = 2131231121;
    public static final int drawableRes06 = 2131231642;
    public static final int drawableRes07 = 2131231645;
}
