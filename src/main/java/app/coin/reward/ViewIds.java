package app.coin.reward;

public final class ViewIds {

    public static final int slotZero = 2131231105;

    public static final int slotOne = 2131231106;

    public static final int slotTwo = 2131231107;

    public static final int slotThree = 2131231108;

    public static final int slotFour = 2131231109;

    public static final int slotFive = 2131231110;

    public static final int slotSeven = 2131231189;

    public static final int slotTwentyFour = 2131231203;

    public static final int buttonId = 2131231169;
    public static final int imageId = 2131231170;
    public static final int listId = 2131231171;
    public static final int toolbarId = 2131231172;
    public static final int fragmentId = 2131231173;
    public static final int tabId = 2131231174;
    public static final int menuId = 2131231175;

    public static final int coinLayout = com.weldeza.stepcount.R.id.coin_reward_layout;
    public static final int coinImage = com.weldeza.stepcount.R.id.coin_reward_image;
    public static final int coinText = com.weldeza.stepcount.R.id.coin_reward_text;
}
