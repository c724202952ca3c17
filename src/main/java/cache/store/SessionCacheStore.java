package cache.store;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLSession;

/**
 * TLS session bytes kept per peer (host and port), so that a later connection can resume the session.
 */
public final class SessionCacheStore {
    private static final Map<String, byte[]> sessions = new ConcurrentHashMap<>();

    private SessionCacheStore() {
    }

    public static byte[] load(String host, int port) {
        return sessions.get(host + ":" + port);
    }

    public static void save(SSLSession session, byte[] data) {
        sessions.put(session.getPeerHost() + ":" + session.getPeerPort(), data);
    }
}
