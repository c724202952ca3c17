/*
 * Holds one process-wide concurrent map from string keys to string values.
 */
package app.util.cache;

import java.util.concurrent.ConcurrentHashMap;

public final class StringMemoryCache {
    public static final StringMemoryCache INSTANCE = new StringMemoryCache();
    public static final ConcurrentHashMap<String, String> CACHE = new ConcurrentHashMap<>();

    /**
     * Returns the shared map itself, so callers read and write it directly.
     */
    public final ConcurrentHashMap<String, String> getCache() {
        return CACHE;
    }

}
