/*
 * Twenty-one int constants read statically as StyleIds.styleResNN; as compile-time constants they
 * are copied into callers, so changing one here needs those callers rebuilt.
 */
package app.res;

public final class StyleIds {

    public static final int styleRes01 = 2131821617;
    public static final int styleRes02 = 2131821443;
    public static final int styleRes03 = 2131821694;
    public static final int styleRes04 = 2131821702;


    /**
     * The blank lines around styleRes05 have no effect, since field order and spacing do not
     * change any value.
     */
    public static final int styleRes05 = 2131821603;

    public static final int styleRes06 = 2131821621;
    public static final int styleRes07 = 2131821437;
    public static final int styleRes08 = 2131821370;
    public static final int styleRes09 = 2131821594;
    public static final int styleRes10 = 2131821627;
    public static final int styleRes11 = 2131821635;
    public static final int styleRes12 = 2131821098;
    public static final int styleRes13 = 2131821088;
    public static final int styleRes14 = 2131821445;
    public static final int styleRes15 = 2131821636;
    /**
     * styleRes16 holds the smallest value here, 2131821034, and styleRes04 the largest,
     * 2131821702; close values such as 2131821435, 2131821437 and 2131821438 belong to styleRes21,
     * styleRes07 and styleRes18.
     */
    public static final int styleRes16 = 2131821034;
    public static final int styleRes17 = 2131821132;
    public static final int styleRes18 = 2131821438;
    public static final int styleRes19 = 2131821628;
    public static final int styleRes20 = 2131821444;
    public static final int styleRes21 = 2131821435;
}
