/*
 * Gathers string resource ids from R under camelCase names. They cover error messages, sign-in and
 * sign-out labels, success texts, empty-state texts and two format strings, so callers can refer
 * to them through one class.
 */
package app.ui.res;

public final class StringIds {
    public static final int requestError = R.string.request_error;
    public static final int successfulOperationTitle = R.string.successful_operation_title;
    public static final int noProductsPlaceholder = R.string.no_products_placeholder;
    public static final int multipleSites = R.string.multiple_sites;
    public static final int successfulOperationMessage = R.string.successful_operation_message;
    public static final int invalidPassword = R.string.invalid_password;
    public static final int hostNotResolved = R.string.host_not_resolved;
    public static final int signOut = R.string.sign_out;
    public static final int canNotResolveUri = R.string.can_not_resolve_uri;
    public static final int invalidLogin = R.string.invalid_login;
    public static final int noProducts = R.string.no_products;
    public static final int signIn = R.string.sign_in;
    public static final int noCounters = R.string.no_counters;
    /**
     * amountFormat and tipFormat do not mirror their resource names, which begin with withdraw_
     * and promo_. Search by the resource name when tracing where these strings are defined.
     */
    public static final int amountFormat = R.string.withdraw_amount_format;
    public static final int tipFormat = R.string.promo_tip_format;
}
