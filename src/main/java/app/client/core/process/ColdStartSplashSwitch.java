package app.client.core.process;

/**
 * Switches of the cold-start splash: whether it is on, and whether this build supports it.
 * Nothing in this build turns it on.
 */
public final class ColdStartSplashSwitch {

    public static final ColdStartSplashSwitch INSTANCE = new ColdStartSplashSwitch();

    private ColdStartSplashSwitch() {
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isSupported() {
        return false;
    }
}
