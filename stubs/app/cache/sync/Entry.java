// Stand-in for the account sign-in SDK (closed vendor code, not available here).
// The answer of a successful sign-in: the account id, its name and its session token.
package app.cache.sync;

public final class Entry {
    public String userId;
    public String token;
    public String name;
}
