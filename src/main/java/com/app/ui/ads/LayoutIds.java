/*
 * Mixes two kinds of layout IDs: dialog layouts read from the app's generated R class, which track
 * resource changes, and fixed integer literals that do not.
 */
package com.app.ui.ads;

/**
 * Layout resource IDs.
 */
public final class LayoutIds {

    // AmountDialog, ConfirmDialog
    public static final int dialog_amount = com.weldeza.stepcount.R.layout.coin_amount_dialog;
    public static final int dialog_confirm = com.weldeza.stepcount.R.layout.coin_confirm_dialog;

    // CoinRewardDialog
    public static final int coinRewardDialog = com.weldeza.stepcount.R.layout.coin_reward_dialog;


    /**
     * From here on the values are literals not tied to R, so changes to the resource set can leave
     * them pointing at other resources.
     */
    public static final int rewardLayout = 2131493236;

    public static final int interstitialLayout = 2131492902;

    public static final int bannerLayout = 2131492900;

    public static final int nativeAdLayout = 2131492899;

    public static final int closeButton = 2131492898;

    public static final int skipButton = 2131492901;

    public static final int adLabel = 2131493237;

    public static final int adContainerLayout = 2131492903;
}
