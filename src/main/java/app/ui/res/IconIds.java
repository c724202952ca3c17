/*
 * Re-exports the login and logout drawable ids from R as constants.
 */
package app.ui.res;

public final class IconIds {
    public static final int icLogin = R.drawable.ic_login;
    public static final int icLogout = R.drawable.ic_logout;
}
