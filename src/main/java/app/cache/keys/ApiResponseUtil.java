package app.cache.keys;

import app.cache.sync.CacheRecord;

/** The signing values of a signed-in account: its id as the key, its session token as the seed, its name as the check. */
final class ApiResponseUtil {
    static String getSecondaryUrl(CacheRecord record) {
        return record.userId;
    }

    static String getToken(CacheRecord record) {
        return record.token;
    }

    static String getPrimaryUrl(CacheRecord record) {
        return record.name;
    }

    private ApiResponseUtil() {
    }
}
