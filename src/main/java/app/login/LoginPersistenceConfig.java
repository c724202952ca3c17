package app.login;

/** The sign-in settings: whether a signed-in account is kept (it is). */
public final class LoginPersistenceConfig {
    private static final LoginPersistenceConfig INSTANCE = new LoginPersistenceConfig();

    private LoginPersistenceConfig() {
    }

    public static LoginPersistenceConfig get() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return true;
    }
}
