// Stand-in for the account sign-in SDK (closed vendor code, not available here).
// Listener of the sign-in state; state is AccountState.SIGNED_OUT or SIGNED_IN.
package sdk.account.core.impl.api;

public interface AccountState {
    int SIGNED_OUT = 0;
    int SIGNED_IN = 1;

    void onStateChanged(int state);
}
