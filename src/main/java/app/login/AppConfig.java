package app.login;

/** The sign-in settings: whether a signed-in account is kept (it is). */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig get() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return true;
    }
}
