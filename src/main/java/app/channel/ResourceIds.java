/*
 * Holds ten named integer constants, slotZero through slotNine, as fixed compile-time values that
 * other code can reference directly.
 */
package app.channel;

public final class ResourceIds {

    public static final int slotZero = 2131296421;
    public static final int slotOne = 2131296485;
    public static final int slotTwo = 2131296487;
    public static final int slotThree = 2131296488;
    public static final int slotFour = 2131296489;
    public static final int slotFive = 2131296492;
    public static final int slotSix = 2131296494;
    public static final int slotSeven = 2131296729;
    public static final int slotEight = 2131298021;
    public static final int slotNine = 2131297434;
}
