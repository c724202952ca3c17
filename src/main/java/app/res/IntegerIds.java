/*
 * Twenty int constants read statically as IntegerIds.integerResNN and inlined into callers at
 * compile time.
 */
package app.res;

public final class IntegerIds {

    public static final int integerRes01 = 2131493185;
    public static final int integerRes02 = 2131493158;
    public static final int integerRes03 = 2131493197;
    public static final int integerRes04 = 2131493182;
    public static final int integerRes05 = 2131493183;
    public static final int integerRes06 = 2131493155;
    /**
     * integerRes07, 11, 12, 15 and 16 form a lower group from 2131492912 to 2131492922, while the
     * other fifteen lie between 2131493154 and 2131493197, so suffix order tracks neither group.
     */
    public static final int integerRes07 = 2131492922;
    public static final int integerRes08 = 2131493181;
    public static final int integerRes09 = 2131493187;
    public static final int integerRes10 = 2131493191;
    public static final int integerRes11 = 2131492920;
    public static final int integerRes12 = 2131492913;
    public static final int integerRes13 = 2131493160;
    public static final int integerRes14 = 2131493196;
    public static final int integerRes15 = 2131492912;
    public static final int integerRes16 = 2131492921;
    public static final int integerRes17 = 2131493156;
    public static final int integerRes18 = 2131493190;
    public static final int integerRes19 = 2131493159;
    public static final int integerRes20 = 2131493154;
}
