/*
 * Holds only static int constants and two static int arrays, with no logic; the values matter only
 * to code that reads them.
 */
package app.grid;

public final class AttrIndexes {
    public static final int slotNine = 7;
    public static final int slotEleven = 4;
    public static final int slotTwentyFour = 11;
    public static final int slotEight = 12;
    public static final int slotSix = 5;
    public static final int slotFour = 3;
    public static final int slotTwenty = 10;
    public static final int slotNineteen = 0;
    public static final int slotEighteen = 2;
    public static final int slotTwo = 1;
    public static final int slotOne = 0;
    public static final int slotTen = 9;
    public static final int slotTwelve = 3;
    public static final int slotThree = 2;
    public static final int slotSeven = 6;
    public static final int slotFifteen = 1;
    public static final int slotSixteen = 8;
    public static final int slotFive = 4;
    /**
     * Thirteen entries, so indices 0 to 12 are valid; every scalar constant above falls in that
     * range, with 0 to 4 each used by two constants and 5 to 12 by one.
     */
    public static final int slotZero[] = new int[]{2130968923, 2130969360, 2130969361, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130970089};
    /**
     * Five entries, so only indices 0 to 4 are in range.
     */
    public static final int slotSeventeen[] = new int[]{2130968837, 2130968838, 2130968839, 2130968840, 2130968841};
    public AttrIndexes() {
    }
}
