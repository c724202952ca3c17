package sdk.core.callback;

public final class ResourceIds {
    public static final int slotNine;
    public static final int slotSix;
    public static final int slotFive;
    public static final int slotFour;
    public static final int slotZero;
    public static final int slotTwo;
    public static final int slotThree;
    public static final int slotTen;
    public static final int slotSeven;
    public static final int slotOne;
    public static final int slotEight;
    public static final int slotTwentyFour;
    public static final int slotTwenty;

    static {
        slotNine = 2131755107;
        slotSix = 2131755105;
        slotFive = 2131755104;
        slotFour = 2131755102;
        slotZero = 2131755098;
        slotTwo = 2131755100;
        slotThree = 2131755101;
        slotTen = 2131755108;
        slotSeven = 2131755106;
        slotOne = 2131755099;
        slotEight = 2131755109;
        slotTwentyFour = 2131755111;
        slotTwenty = 2131755110;
    }
}
