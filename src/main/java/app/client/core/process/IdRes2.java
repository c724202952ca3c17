package app.client.core.process;

/**
 * Switches of the cold-start splash: whether it is on, and whether this build supports it.
 * Nothing in this build turns it on.
 */
public final class IdRes2 {

    public static final IdRes2 INSTANCE = new IdRes2();

    private IdRes2() {
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isSupported() {
        return false;
    }
}
