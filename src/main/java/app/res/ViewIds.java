/*
 * Twenty int constants read statically as ViewIds.viewResNN and copied into callers by the
 * compiler.
 */
package app.res;

public final class ViewIds {

    public static final int viewRes01 = 2131755394;
    public static final int viewRes02 = 2131755377;
    public static final int viewRes03 = 2131755423;
    public static final int viewRes04 = 2131755383;
    public static final int viewRes05 = 2131755389;
    /**
     * viewRes06, 07, 11, 12, 15, 16, 17 and 20 lie between 2131755072 and 2131755131, while the
     * other twelve sit between 2131755377 and 2131755423, so suffix order tracks neither group.
     */
    public static final int viewRes06 = 2131755119;
    public static final int viewRes07 = 2131755081;
    public static final int viewRes08 = 2131755380;
    public static final int viewRes09 = 2131755408;
    public static final int viewRes10 = 2131755410;
    public static final int viewRes11 = 2131755078;
    public static final int viewRes12 = 2131755077;
    public static final int viewRes13 = 2131755379;
    public static final int viewRes14 = 2131755411;
    public static final int viewRes15 = 2131755072;
    public static final int viewRes16 = 2131755079;
    public static final int viewRes17 = 2131755131;
    public static final int viewRes18 = 2131755409;
    public static final int viewRes19 = 2131755378;
    public static final int viewRes20 = 2131755118;
}
