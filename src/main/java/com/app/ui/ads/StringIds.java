/*
 * Collects ID constants for the task and coin dialogs; despite the class name it holds view IDs
 * from R.id as well as string IDs, some taken from the generated R class and the rest given as
 * fixed integer literals. Each constant is public static final, so callers read it directly
 * without making an instance.
 */
package com.app.ui.ads;

public final class StringIds {

    // The task popup's ad container (TaskPopupDialog).
    public static final int adContainer = com.weldeza.stepcount.R.id.coin_ad_container;

    // The task ad dialog's loading bar (TaskAdDialog).
    public static final int stringSkipAll = com.weldeza.stepcount.R.id.coin_task_ad_progress;

    // AmountDialog, ConfirmDialog
    public static final int amount_format = com.weldeza.stepcount.R.string.coin_amount_format;
    /**
     * String resource read from the generated R class, so it follows any renaming or renumbering
     * of that resource.
     */
    public static final int later = com.weldeza.stepcount.R.string.coin_confirm_later;
    /**
     * Read from R like the constant above, so both stay in step with the resources.
     */
    public static final int retry = com.weldeza.stepcount.R.string.coin_confirm_retry;

    /**
     * From here to the end every value is a fixed integer literal rather than an R reference, so a
     * change to the resource set does not update it.
     */
    public static final int textAdClose = 2131296795;

    public static final int textAdLoading = 2131298118;

    public static final int stringCancel = 2131296492;

    public static final int stringConfirm = 2131298177;

    public static final int stringYes = 2131297974;

    public static final int stringNo = 2131297976;

    public static final int stringBack = 2131296621;

    public static final int stringNext = 2131296626;

    public static final int stringSkip = 2131296489;

    public static final int stringRetry = 2131296487;

    public static final int stringOpen = 2131297997;

    public static final int stringShow = 2131296619;

    public static final int stringHide = 2131296801;

    public static final int stringReward = 2131298126;

    public static final int stringAdTitle = 2131297645;

    public static final int stringLoad = 2131296485;

    public static final int stringAgree = 2131296415;

    public static final int stringDecline = 2131298125;

    public static final int stringPrivacy = 2131298154;

    public static final int stringTerms = 2131296494;

    public static final int stringMore = 2131297661;

    public static final int stringRate = 2131296334;

    public static final int stringShare = 2131298107;

    public static final int stringHelp = 2131296486;

    public static final int stringDone = 2131296491;

    public static final int stringLater = 2131297447;

    public static final int stringSubmit = 2131296493;

    public static final int stringError = 2131296488;
}
