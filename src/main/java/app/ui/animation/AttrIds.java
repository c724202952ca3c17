/*
 * Declares fifty-six int fields plus five int arrays, all public static final and set once when
 * the class is initialized. The arrays hold literal int values, and the fields hold small integers
 * assigned in the static block. No method reads them here, so each user indexes or compares them
 * directly.
 */
package app.ui.animation;

public final class AttrIds {

    /**
     * These are blank finals, so Java requires the static block to assign each exactly once. The
     * values repeat freely: for example, 1 goes to attrId05, attrId22, attrId24, attrId29 and
     * attrId31.
     */
    public static final int attrId01, attrId02, attrId03, attrId04, attrId05, attrId06, attrId07, attrId08, attrId09, attrId10;
    public static final int attrId11, attrId12, attrId13, attrId14, attrId15, attrId16, attrId17, attrId18, attrId19, attrId20;
    public static final int attrId21, attrId22, attrId23, attrId24, attrId25, attrId26, attrId27, attrId28, attrId29, attrId30;
    public static final int attrId31, attrId32, attrId33, attrId34, attrId35, attrId36, attrId37, attrId38, attrId39, attrId40;
    public static final int attrId41, attrId42, attrId43, attrId44, attrId45, attrId46, attrId47, attrId48, attrId49, attrId50;
    public static final int attrId51, attrId52, attrId53, attrId54, attrId55, attrId56;

    /**
     * Has 34 entries, at positions 0 to 33. That matches the range of the attrId fields, whose
     * largest value is 33 (attrId44) and smallest is 0.
     */
    public static final int[] attrIdsA = {
            16843039, 16843040, 16843071, 16843072, 2130969563, 2130969564, 2130969567, 2130969568,
            2130969569, 2130969570, 2130969692, 2130969702, 2130969703, 2130969704, 2130969705, 2130969722,
            2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969753, 2130969761, 2130969762,
            2130969763, 2130969764, 2130969776, 2130969777, 2130969778, 2130969936, 2130969937, 2130969938,
            2130969939, 2130969960
    };

    public static final int[] attrIdsB = {16843173, 2130969712};

    public static final int[] attrIdsC = {2130969700, 2130969701};

    public static final int[] attrIdsD = {16842901, 16842904, 2130969562, 2130969715, 2130969737, 2130969904, 2130969905,
            2130969959, 2130969961};

    /**
     * Three of its entries, 2130969563, 2130969564 and 2130969753, also appear in attrIdsA, so the
     * arrays are not disjoint.
     */
    public static final int[] attrIdsE = {2130969561, 2130969563, 2130969564, 2130969693, 2130969753, 2130969754, 2130969755,
            2130969756, 2130969757};

    static {
        // These fields are set here rather than given constant expressions, so they are not
        // compile-time constants. Other classes read the current values at run time instead of
        // inlining them.
        attrId01 = 4;
        attrId02 = 13;
        attrId03 = 22;
        attrId04 = 28;
        attrId05 = 1;
        attrId06 = 7;
        attrId07 = 26;
        attrId08 = 18;
        attrId09 = 19;
        attrId10 = 11;
        attrId11 = 0;
        attrId12 = 2;
        attrId13 = 12;
        attrId14 = 5;
        attrId15 = 3;
        attrId16 = 20;
        attrId17 = 10;
        attrId18 = 14;
        attrId19 = 3;
        attrId20 = 8;
        attrId21 = 24;
        attrId22 = 1;
        attrId23 = 16;
        attrId24 = 1;
        attrId25 = 0;
        attrId26 = 7;
        attrId27 = 5;
        attrId28 = 0;
        attrId29 = 1;
        attrId30 = 31;
        attrId31 = 1;
        attrId32 = 23;
        attrId33 = 29;
        attrId34 = 25;
        attrId35 = 9;
        attrId36 = 27;
        attrId37 = 17;
        attrId38 = 8;
        attrId39 = 21;
        attrId40 = 32;
        attrId41 = 7;
        attrId42 = 2;
        attrId43 = 6;
        attrId44 = 33;
        attrId45 = 6;
        attrId46 = 4;
        attrId47 = 30;
        attrId48 = 15;
        attrId49 = 8;
        attrId50 = 0;
        attrId51 = 3;
        attrId52 = 0;
        attrId53 = 6;
        attrId54 = 5;
        attrId55 = 2;
        attrId56 = 4;
    }

}
