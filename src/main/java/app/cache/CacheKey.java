package app.cache;

/** One stored record of UpdateRecordConverter: its key, its fields and the time it was stored. */
public final class CacheKey {
    public final String key;
    public final String appId;
    public final int priority;
    public final String adType;
    public final int count;
    public final String adUnit;
    public final String title;
    public final String link;
    public final String pkg;
    public final String label;
    public final String extra;
    public final String source;
    public final String channel;
    public final String tag;
    public final String region;
    public final String locale;
    public final String platform;
    public final String version;
    public final int flags;
    public final long time;

    public CacheKey(String key, String appId, int priority, String adType, int count, String adUnit,
                    String title, String link, String pkg, String label, String extra, String source,
                    String channel, String tag, String region, String locale, String platform,
                    String version, int flags, long time) {
        this.key = key;
        this.appId = appId;
        this.priority = priority;
        this.adType = adType;
        this.count = count;
        this.adUnit = adUnit;
        this.title = title;
        this.link = link;
        this.pkg = pkg;
        this.label = label;
        this.extra = extra;
        this.source = source;
        this.channel = channel;
        this.tag = tag;
        this.region = region;
        this.locale = locale;
        this.platform = platform;
        this.version = version;
        this.flags = flags;
        this.time = time;
    }
}
