// Stand-in for the device identity SDK's facade (outside code, not available here); it replaces
// device.identity.core.IdentityManager. It keeps one identity session in memory: init() opens it once,
// refresh() marks it active now, sync() records that the active state was synchronised (there is no
// identity server here to send it to).
package device.identity.core;

import java.util.UUID;

public final class IdentityManager {
    private static String sessionId;
    private static long lastActiveMillis;
    private static long lastSyncMillis;

    public static synchronized void init() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
    }

    public static synchronized void refresh() {
        lastActiveMillis = System.currentTimeMillis();
    }

    public static synchronized void sync() {
        lastSyncMillis = lastActiveMillis;
    }
}
