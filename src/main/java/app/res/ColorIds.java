/*
 * Six int constants read statically as ColorIds.colorResNN and, being compile-time constants,
 * inlined into callers.
 */
package app.res;

public final class ColorIds {

    public static final int colorRes01 = 2131100463;
    public static final int colorRes02 = 2131100439;
    public static final int colorRes03 = 2131100413;
    public static final int colorRes04 = 2131099778;
    public static final int colorRes05 = 2131100462;
    public static final int colorRes06 = 2131100466;
}
