// Stand-in for the account sign-in SDK (closed vendor code, not available here).
// The signed-in account the SDK keeps: its id (the one the promotion server keys on), name and session token.
package sdk.account.core.impl.model;

public final class AppInfo {
    public String id;
    public String name;
    public String token;
}
