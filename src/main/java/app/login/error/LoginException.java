package app.login.error;

/** A sign-in that can't be made: its login type and why. */
public class LoginException extends Exception {
    public final int loginType;

    public LoginException(int loginType, String message) {
        super(message);
        this.loginType = loginType;
    }
}
