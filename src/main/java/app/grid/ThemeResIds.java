/*
 * Holds three static int constants and an empty constructor; the class has no behavior of its own.
 */
package app.grid;

public final class ThemeResIds {
    public static final int themeId1 = 2131492906;
    public static final int themeId2 = 2131492905;
    public static final int themeId3 = 2131492904;
    public ThemeResIds() {
    }
}
