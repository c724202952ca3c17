/*
 * Persists a record of string, int and long fields under a caller's key and reads it back, one
 * named store per key. Every method builds the store name with toKey, so reads, writes and removal
 * of the same key always reach the same store. store writes all fields, a hex digest over most of
 * them and the current time in one Bundle, and load reads the whole map back, putting defaults in
 * place of absent fields. load and remove fall back to the platform SharedPreferences file of the
 * same name when CacheDatabase throws.
 */
package app.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import app.loader.Texts;
import app.device.util.Digest;
import app.device.util.HexCodec;
import common.storage.prefs.CacheDatabase;

@SuppressLint("LongLogTag")
public class UpdateRecordConverter {
    /**
     * Reads the store once, then takes each field from that one snapshot. A value stored with
     * another type makes its cast throw ClassCastException, which load does not catch.
     */
    public static CacheKey load(Context context, String key) {
        String cacheName = toKey(key);

        Map<String, ?> snapshot;
        try {
            snapshot = CacheDatabase.getAll(context, cacheName);
        } catch (Exception ignored) {
            // Fall back to the plain shared preferences file of the same name
            SharedPreferences prefs = context.getSharedPreferences(cacheName, Context.MODE_PRIVATE);
            snapshot = prefs.getAll();
        }
        // A null snapshot becomes an empty map, so every lookup falls to its default and the
        // record carries only the key.
        if (snapshot == null) {
            snapshot = new HashMap<>();
        }

        Integer v;
        String text;
        Long millis;
        // The temporaries v, text and millis are reused for each field, so every field needs only
        // one map lookup. Defaults are Integer.MIN_VALUE for priority, -1 for count and flags, ""
        // for strings and 0 for time.
        int priority = (v = (Integer) snapshot.get(Texts.decode(""))) != null ? v : Integer.MIN_VALUE;
        String appId = (text = (String) snapshot.get(Texts.decode(""))) != null ? text : "";
        int count = (v = (Integer) snapshot.get(Texts.decode(""))) != null ? v : -1;
        String link = (text = (String) snapshot.get(Texts.decode(""))) != null ? text : "";
        String adUnit = (text = (String) snapshot.get(Texts.decode(""))) != null ? text : "";
        int flags = (v = (Integer) snapshot.get(Texts.decode(""))) != null ? v : -1;
        String title = (text = (String) snapshot.get(Texts.decode(""))) != null ? text : "";
        String adtype = (text = (String) snapshot.get(Texts.decode(""))) != null ? text : "";
        String channel = (text = (String) snapshot.get(Texts.decode(""))) != null ? text : "";
        String label = (text = (String) snapshot.get(Texts.decode(""))) != null ? text : "";
        String version = (text = (String) snapshot.get(Texts.decode(""))) != null ? text : "";
        String pkg = (text = (String) snapshot.get(Texts.decode(""))) != null ? text : "";
        String source = (text = (String) snapshot.get(Texts.decode(""))) != null ? text : "";
        String extra = (text = (String) snapshot.get(Texts.decode(""))) != null ? text : "";
        String region = (text = (String) snapshot.get(Texts.decode(""))) != null ? text : "";
        String tag = (text = (String) snapshot.get(Texts.decode(""))) != null ? text : "";
        String platform = (text = (String) snapshot.get(Texts.decode(""))) != null ? text : "";
        String locale = (text = (String) snapshot.get(Texts.decode(""))) != null ? text : "";
        long time = (millis = (Long) snapshot.get(Texts.decode(""))) != null ? millis : 0L;
        // Arguments are in the constructor's parameter order, not the order they were read, so
        // reordering either side silently swaps fields.
        return new CacheKey(key, appId, priority, adtype, count, adUnit, title, link, pkg, label,
                extra, source, channel, tag, region, locale, platform, version, flags, time);
    }

    /**
     * Has no fallback, so a CacheDatabase failure reaches the caller.
     */
    public static void saveTime(Context context, String key) {
        CacheDatabase.putLong(context, toKey(key), Texts.decode(""),
                System.currentTimeMillis());
    }

    /**
     * The default -1 is the same default load gives count and flags.
     */
    public static int readInt(Context context, String key) {
        return CacheDatabase.getInt(context, toKey(key), Texts.decode(""), -1);
    }

    /**
     * Integer.MIN_VALUE is the same default load gives priority.
     */
    public static int readIntOrMin(Context context, String key) {
        return CacheDatabase.getInt(context, toKey(key), Texts.decode(""), Integer.MIN_VALUE);
    }

    /**
     * Returns null when absent, while load turns missing strings into "".
     */
    public static String readString(Context context, String key) {
        return CacheDatabase.getString(context, toKey(key), Texts.decode(""), null);
    }

    /**
     * Plain concatenation, so a null key yields the store name "null" followed by the suffix.
     */
    public static String toKey(String string) {
        return string + Texts.decode("");
    }

    // Hex-encoded digest over the record's fields
    public static String signatureOf(CacheKey promotionItem) {
        // Fields are joined with no separators and ints appear as decimal text, so priority 5 then
        // flags -1 gives "5-1". Key, count, pkg, extra and time are left out, so changing them
        // keeps the same signature.
        String salted = promotionItem.appId
                + promotionItem.priority
                + promotionItem.flags
                + promotionItem.adType
                + promotionItem.adUnit
                + promotionItem.title
                + promotionItem.link
                + promotionItem.label
                + promotionItem.source
                + promotionItem.channel
                + promotionItem.tag
                + promotionItem.region
                + promotionItem.locale
                + promotionItem.platform
                + promotionItem.version;
        // getBytes uses the platform default charset, which affects the digest for non-ASCII
        // fields.
        return HexCodec.toHex(Digest.digestBytes(Texts.decode(""), salted.getBytes()));
    }

    /**
     * Writes every field in one putBundle call rather than one call per field.
     */
    public static void store(Context context, CacheKey cacheKey) {
        String cacheName = toKey(cacheKey.key);

        Bundle b = new Bundle();
        b.putString(Texts.decode(""), cacheKey.key);
        b.putString(Texts.decode(""), cacheKey.appId);
        b.putString(Texts.decode(""), cacheKey.adType);
        b.putString(Texts.decode(""), cacheKey.adUnit);
        b.putString(Texts.decode(""), cacheKey.title);
        b.putString(Texts.decode(""), cacheKey.link);
        b.putString(Texts.decode(""), cacheKey.pkg);
        b.putString(Texts.decode(""), cacheKey.label);
        b.putString(Texts.decode(""), cacheKey.extra);
        b.putString(Texts.decode(""), cacheKey.source);
        b.putString(Texts.decode(""), cacheKey.channel);
        b.putString(Texts.decode(""), cacheKey.tag);
        b.putString(Texts.decode(""), cacheKey.region);
        b.putString(Texts.decode(""), cacheKey.locale);
        b.putString(Texts.decode(""), cacheKey.platform);
        b.putString(Texts.decode(""), cacheKey.version);
        // The signature is computed from the record as it is at store time.
        b.putString(Texts.decode(""), signatureOf(cacheKey));
        b.putInt(Texts.decode(""), cacheKey.priority);
        b.putInt(Texts.decode(""), cacheKey.count);
        b.putInt(Texts.decode(""), cacheKey.flags);
        // The time is stamped here, so the value load later returns is the time of the last store
        // or saveTime.
        b.putLong(Texts.decode(""), System.currentTimeMillis());
        // Unlike load and remove, store has no SharedPreferences fallback.
        CacheDatabase.putBundle(context, cacheName, b);
    }

    public static long readLong(Context context, String key) {
        // The default -1 differs from the 0 that load uses for a missing time.
        return CacheDatabase.getLong(context, toKey(key), Texts.decode(""), -1L);
    }

    public static void remove(Context context, String key) {
        String cacheName = toKey(key);
        try {
            // Drops the whole store for this key.
            CacheDatabase.remove(context, cacheName);
        } catch (Exception ignored) {
            SharedPreferences prefs = context.getSharedPreferences(cacheName, Context.MODE_PRIVATE);
            // clear removes every entry in the same-name file, and apply writes the change in the
            // background.
            prefs.edit().clear().apply();
        }
    }
}
