/*
 * Gathers layout resource ids from the generated R class under camelCase names, so other code can
 * refer to layouts through one class. Each field copies its id once, when the class is
 * initialized.
 */
package app.ui.res;

public final class LayoutIds {
    /**
     * Each name mirrors its layout file in camelCase; for example, fragment_main becomes
     * fragmentMain and withdraw_detail_item becomes withdrawDetailItem.
     */
    public static final int fragmentMain = R.layout.fragment_main;
    public static final int fragmentDone = R.layout.fragment_done;
    public static final int fragmentCandidateView = R.layout.fragment_candidate_view;
    public static final int fragmentCandidateResults = R.layout.fragment_candidate_results;
    public static final int activityAdvancedSettings = R.layout.activity_advanced_settings;
    public static final int fragmentOfferPosition = R.layout.fragment_offer_position;
    public static final int fragmentAdvancedSettings = R.layout.fragment_advanced_settings;
    public static final int fragmentCandidate = R.layout.fragment_candidate;
    public static final int fragmentError = R.layout.fragment_error;
    public static final int fragmentProduct = R.layout.fragment_product;
    public static final int fragmentDialogLoading = R.layout.fragment_dialog_loading;
    public static final int withdrawDetailItem = R.layout.withdraw_detail_item;
    public static final int dialogPromoTip = R.layout.dialog_promo_tip;
}
