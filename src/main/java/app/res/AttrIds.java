/*
 * Holds named int constants that other code reads statically as AttrIds.attrResNN. Each field is a
 * compile-time constant, so javac copies its value into every class that uses it, and a changed
 * number only reaches those callers once they are recompiled as well.
 */
package app.res;

/**
 * Final and made only of static members, so it cannot be subclassed and callers reach every value
 * through the class name, including in switch case labels.
 */
public final class AttrIds {

    public static final int attrRes01 = 2130968944;
    public static final int attrRes02 = 2130969438;
    public static final int attrRes03 = 2130970078;
    public static final int attrRes04 = 2130968802;
    public static final int attrRes05 = 2130969965;
    public static final int attrRes06 = 2130969412;
    public static final int attrRes07 = 2130969413;
    public static final int attrRes08 = 2130968827;
    public static final int attrRes09 = 2130970217;
    public static final int attrRes10 = 2130968831;
    public static final int attrRes11 = 2130968766;
    public static final int attrRes12 = 2130968737;
    public static final int attrRes13 = 2130969426;
    public static final int attrRes14 = 2130968822;
    public static final int attrRes15 = 2130968946;
    public static final int attrRes16 = 2130969477;
    public static final int attrRes17 = 2130968948;
    public static final int attrRes18 = 2130968676;
    public static final int attrRes19 = 2130968656;
    public static final int attrRes20 = 2130970220;
    public static final int attrRes21 = 2130970266;
    public static final int attrRes22 = 2130970081;
    public static final int attrRes23 = 2130969467;
    public static final int attrRes24 = 2130970079;
    public static final int attrRes25 = 2130969496;
    public static final int attrRes26 = 2130968816;
    /**
     * The numbers do not follow the name suffixes: attrRes27, attrRes03, attrRes24, attrRes35 and
     * attrRes22 hold the consecutive values 2130970077 to 2130970081, so a suffix says nothing
     * about where its value sits.
     */
    public static final int attrRes27 = 2130970077;
    public static final int attrRes28 = 2130969089;
    public static final int attrRes29 = 2130968650;
    public static final int attrRes30 = 2130969434;
    public static final int attrRes31 = 2130970152;
    public static final int attrRes32 = 2130968701;
    public static final int attrRes33 = 2130968796;
    public static final int attrRes34 = 2130970193;
    public static final int attrRes35 = 2130970080;
    public static final int attrRes36 = 2130968947;
    public static final int attrRes37 = 2130968803;
    public static final int attrRes38 = 2130968751;
}
