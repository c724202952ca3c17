/*
 * Holds twelve static int constants and an empty constructor, with no behavior; all twelve values
 * are distinct, so no two of them compare equal.
 */
package app.grid;

public final class ViewResIds {
    public static final int viewId1 = 2131296767;
    public static final int viewId2 = 2131296765;
    public static final int viewId3 = 2131296763;
    public static final int viewId4 = 2131298108;
    public static final int viewId5 = 2131296761;
    public static final int viewId6 = 2131296760;
    public static final int viewId7 = 2131297634;
    public static final int viewId8 = 2131296497;
    public static final int viewId9 = 2131296762;
    public static final int viewId10 = 2131296766;
    public static final int viewId11 = 2131296844;
    public static final int viewId12 = 2131296764;
    public ViewResIds() {
    }
}
