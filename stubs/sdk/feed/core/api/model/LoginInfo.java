// Stand-in for the feed SDK's login record: the signed-in user's token and id.
package sdk.feed.core.api.model;

public final class LoginInfo {
    public String token;
    public String userId;
}
