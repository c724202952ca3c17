package app.device.util;

import static app.loader.Texts.decode;

import android.content.Context;

import androidx.annotation.IntRange;

import app.device.core.DeviceIdProvider;

import java.util.HashMap;
import java.util.zip.CRC32;

/**
 * Assigns this installation to a stable rollout bucket derived from a CRC32 of its identifier.
 */
public class DeviceRolloutBucket {

    public static HashMap<String, Integer> bucketCache = new HashMap<>(4);

    /**
     * return true; rollout for earliest adopters
     *
     * @param percent percent of early adopters
     */
    public static boolean isInPercent(Context context, @IntRange(from = 0, to = 100) int percent) {
        return isInBucketRange(context, 0, percent, 100);
    }

    /**
     * @param min inclusive
     * @param max inclusive
     */
    public static boolean isInBucketRange(Context context, int min, int max, int bucketSize) {
        if (bucketSize <= 0 || min < 0 || max < 0 || min > bucketSize || max > bucketSize || min > max) {
            throw new IllegalArgumentException(decode("") + bucketSize + decode("") + min + decode("") + max);
        }

        if (0 == max) return false;

        String key = "" + bucketSize; 
        Integer bucket = bucketCache.get(key);
        if (null == bucket) {
            CRC32 crc = new CRC32();
            crc.update(DeviceIdProvider.getId().getBytes());
            bucket = (int) (crc.getValue() % bucketSize) + 1; 
            bucketCache.put(key, bucket);
        }

        return bucket > 0 && bucket >= min && bucket <= max;
    }

}
