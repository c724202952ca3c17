package app.util.cache;

import java.util.concurrent.ConcurrentHashMap;

public final class AppInfo {
    public static final AppInfo INSTANCE = new AppInfo();
    public static final ConcurrentHashMap<String, String> CACHE = new ConcurrentHashMap<>();

    public final ConcurrentHashMap<String, String> getCache() {
        return CACHE;
    }

}
