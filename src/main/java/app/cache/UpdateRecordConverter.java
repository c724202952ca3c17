package app.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import app.strings.core.text.Obfuscator;
import app.device.util.DigestUtils;
import app.device.util.HexCodec;
import common.storage.prefs.CacheDatabase;

@SuppressLint("LongLogTag")
public class UpdateRecordConverter {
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
        if (snapshot == null) {
            snapshot = new HashMap<>();
        }

        Integer v;
        String text;
        Long millis;
        int priority = (v = (Integer) snapshot.get(Obfuscator.decode(""))) != null ? v : Integer.MIN_VALUE;
        String appId = (text = (String) snapshot.get(Obfuscator.decode(""))) != null ? text : "";
        int count = (v = (Integer) snapshot.get(Obfuscator.decode(""))) != null ? v : -1;
        String link = (text = (String) snapshot.get(Obfuscator.decode(""))) != null ? text : "";
        String adUnit = (text = (String) snapshot.get(Obfuscator.decode(""))) != null ? text : "";
        int flags = (v = (Integer) snapshot.get(Obfuscator.decode(""))) != null ? v : -1;
        String title = (text = (String) snapshot.get(Obfuscator.decode(""))) != null ? text : "";
        String adtype = (text = (String) snapshot.get(Obfuscator.decode(""))) != null ? text : "";
        String channel = (text = (String) snapshot.get(Obfuscator.decode(""))) != null ? text : "";
        String label = (text = (String) snapshot.get(Obfuscator.decode(""))) != null ? text : "";
        String version = (text = (String) snapshot.get(Obfuscator.decode(""))) != null ? text : "";
        String pkg = (text = (String) snapshot.get(Obfuscator.decode(""))) != null ? text : "";
        String source = (text = (String) snapshot.get(Obfuscator.decode(""))) != null ? text : "";
        String extra = (text = (String) snapshot.get(Obfuscator.decode(""))) != null ? text : "";
        String region = (text = (String) snapshot.get(Obfuscator.decode(""))) != null ? text : "";
        String tag = (text = (String) snapshot.get(Obfuscator.decode(""))) != null ? text : "";
        String platform = (text = (String) snapshot.get(Obfuscator.decode(""))) != null ? text : "";
        String locale = (text = (String) snapshot.get(Obfuscator.decode(""))) != null ? text : "";
        long time = (millis = (Long) snapshot.get(Obfuscator.decode(""))) != null ? millis : 0L;
        return new CacheKey(key, appId, priority, adtype, count, adUnit, title, link, pkg, label,
                extra, source, channel, tag, region, locale, platform, version, flags, time);
    }

    public static void saveTime(Context context, String key) {
        CacheDatabase.putLong(context, toKey(key), Obfuscator.decode(""),
                System.currentTimeMillis());
    }

    public static int readInt(Context context, String key) {
        return CacheDatabase.getInt(context, toKey(key), Obfuscator.decode(""), -1);
    }

    public static int readIntOrMin(Context context, String key) {
        return CacheDatabase.getInt(context, toKey(key), Obfuscator.decode(""), Integer.MIN_VALUE);
    }

    public static String readString(Context context, String key) {
        return CacheDatabase.getString(context, toKey(key), Obfuscator.decode(""), null);
    }

    public static String toKey(String string) {
        return string + Obfuscator.decode("");
    }

    // Hex-encoded digest over the record's fields
    public static String signatureOf(CacheKey promotionItem) {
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
        return HexCodec.toHex(DigestUtils.digestBytes(Obfuscator.decode(""), salted.getBytes()));
    }

    public static void store(Context context, CacheKey cacheKey) {
        String cacheName = toKey(cacheKey.key);

        Bundle b = new Bundle();
        b.putString(Obfuscator.decode(""), cacheKey.key);
        b.putString(Obfuscator.decode(""), cacheKey.appId);
        b.putString(Obfuscator.decode(""), cacheKey.adType);
        b.putString(Obfuscator.decode(""), cacheKey.adUnit);
        b.putString(Obfuscator.decode(""), cacheKey.title);
        b.putString(Obfuscator.decode(""), cacheKey.link);
        b.putString(Obfuscator.decode(""), cacheKey.pkg);
        b.putString(Obfuscator.decode(""), cacheKey.label);
        b.putString(Obfuscator.decode(""), cacheKey.extra);
        b.putString(Obfuscator.decode(""), cacheKey.source);
        b.putString(Obfuscator.decode(""), cacheKey.channel);
        b.putString(Obfuscator.decode(""), cacheKey.tag);
        b.putString(Obfuscator.decode(""), cacheKey.region);
        b.putString(Obfuscator.decode(""), cacheKey.locale);
        b.putString(Obfuscator.decode(""), cacheKey.platform);
        b.putString(Obfuscator.decode(""), cacheKey.version);
        b.putString(Obfuscator.decode(""), signatureOf(cacheKey));
        b.putInt(Obfuscator.decode(""), cacheKey.priority);
        b.putInt(Obfuscator.decode(""), cacheKey.count);
        b.putInt(Obfuscator.decode(""), cacheKey.flags);
        b.putLong(Obfuscator.decode(""), System.currentTimeMillis());
        CacheDatabase.putBundle(context, cacheName, b);
    }

    public static long readLong(Context context, String key) {
        return CacheDatabase.getLong(context, toKey(key), Obfuscator.decode(""), -1L);
    }

    public static void remove(Context context, String key) {
        String cacheName = toKey(key);
        try {
            CacheDatabase.remove(context, cacheName);
        } catch (Exception ignored) {
            SharedPreferences prefs = context.getSharedPreferences(cacheName, Context.MODE_PRIVATE);
            prefs.edit().clear().apply();
        }
    }
}
