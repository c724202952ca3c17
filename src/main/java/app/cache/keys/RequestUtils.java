/*
 * Checks a login type against a fixed list of eight codes with a linear scan.
 */
package app.cache.keys;

/** Login types that have a sign-in session. */
public final class RequestUtils {
    private static final int[] LOGIN_TYPES = {3, 7, 8, 9, 11, 12, 14, 15};

    private RequestUtils() {
    }

    /**
     * For example, 7 returns true and 10 returns false.
     */
    public static boolean isCodeAllowed(int loginType) {
        for (int type : LOGIN_TYPES) {
            if (type == loginType) {
                return true;
            }
        }
        return false;
    }
}
