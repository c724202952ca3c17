// Stand-in for the feed SDK's account store: like the sign-in stand-in, nobody is signed in.
package sdk.feed.core.api.account;

import android.content.Context;

import sdk.feed.core.api.model.LoginInfo;

public final class AccountStore {

    private AccountStore() {
    }

    public static LoginInfo getLoginInfo(Context context) {
        return null;
    }
}
