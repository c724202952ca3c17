/*
 * Holds compile-time int constants: a set of small named index values plus two ascending int
 * arrays, slotZero with 19 entries and slotFourteen with 12. Every index value lies between 0 and
 * 18, so each is a valid position in slotZero, while values above 11 would fall outside
 * slotFourteen.
 */
package app.home;

public final class AttrIds {
    /**
     * Several names share a value, for example slotFive and slotSixteen are both 4 and slotTen and
     * slotTwentySeven are both 9, so used as indices they pick the same element.
     */
    public static final int slotOne = 0;
    public static final int slotTwo = 1;
    public static final int slotThree = 2;
    public static final int slotFour = 3;
    public static final int slotFive = 4;
    public static final int slotSix = 5;
    public static final int slotSeven = 6;
    public static final int slotEight = 12;
    public static final int slotNine = 7;
    public static final int slotTen = 9;
    public static final int slotEleven = 18;
    public static final int slotTwelve = 17;
    public static final int slotThirteen = 8;
    public static final int slotFifteen = 15;
    public static final int slotSixteen = 4;
    public static final int slotSeventeen = 13;
    public static final int slotEighteen = 16;
    public static final int slotNineteen = 14;
    public static final int slotTwenty = 10;
    public static final int slotTwentyOne = 3;
    public static final int slotTwentyTwo = 2;
    public static final int slotTwentyThree = 6;
    public static final int slotTwentyFour = 11;
    public static final int slotTwentyFive = 5;
    public static final int slotTwentySix = 11;
    public static final int slotTwentySeven = 9;
    public static final int slotTwentyEight = 10;
    public static final int slotEighth = 8;
    /**
     * The final modifier fixes only the array reference; its elements stay writable by any caller,
     * and the values rise strictly from first to last.
     */
    public static final int[] slotZero = new int[]{
            2130970319,
            2130970324,
            2130970326,
            2130970327,
            2130970328,
            2130970329,
            2130970330,
            2130970331,
            2130970332,
            2130970333,
            2130970334,
            2130970336,
            2130970338,
            2130970339,
            2130970340,
            2130970341,
            2130970342,
            2130970343,
            2130970344
    };
    /**
     * Its 12 values fill exactly the gaps left by slotZero, so the two arrays together cover each
     * integer from 2130970319 to 2130970349 once.
     */
    public static final int[] slotFourteen = new int[]{
            2130970320,
            2130970321,
            2130970322,
            2130970323,
            2130970325,
            2130970335,
            2130970337,
            2130970345,
            2130970346,
            2130970347,
            2130970348,
            2130970349
    };
}
