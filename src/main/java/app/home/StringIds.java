/*
 * Collects int constants for string lookups: most are fixed literal values, while title,
 * exitMessage and dialogTitle are read from the imported R class's string entries. Nothing here is
 * computed at runtime beyond those R field reads.
 */
package app.home;

import com.weldeza.stepcount.R;

public final class StringIds {
    /**
     * The literals are compile-time constants that javac copies into each caller, so editing one
     * here has no effect on classes already compiled until they are rebuilt.
     */
    public static final int slotOne = 2131755676;
    public static final int slotTwo = 2131755677;
    public static final int slotThree = 2131755678;
    public static final int slotFour = 2131755679;
    public static final int slotFive = 2131755680;
    public static final int slotSix = 2131755681;
    public static final int slotSeven = 2131755682;
    public static final int slotEight = 2131755688;
    public static final int slotNine = 2131755683;
    public static final int slotTen = 2131755685;
    public static final int slotEleven = 2131755703;
    public static final int slotTwelve = 2131755696;
    public static final int slotThirteen = 2131755714;
    public static final int slotFourteen = 2131755704;
    public static final int slotFifteen = 2131755691;
    public static final int slotSixteen = 2131755711;
    public static final int slotSeventeen = 2131755689;
    public static final int slotEighteen = 2131755695;
    public static final int slotNineteen = 2131755690;
    public static final int slotTwenty = 2131755686;
    public static final int slotTwentyOne = 2131755710;
    public static final int slotTwentyTwo = 2131755709;
    public static final int slotTwentyThree = 2131755713;
    public static final int slotTwentyFour = 2131755687;
    public static final int slotTwentyFive = 2131755712;
    public static final int slotEighth = 2131755684;
    public static final int slotZero = 2131755095;
    /**
     * Names the same R class as the import, only written out in full; title, exitMessage and
     * dialogTitle follow whatever values R holds, unlike the literals above.
     */
    public static final int title = com.weldeza.stepcount.R.string.tabs_chart_title;
    public static final int exitMessage = com.weldeza.stepcount.R.string.tabs_exit_message;
    public static final int dialogTitle = R.string.web_dialog_title;
}
