/*
 * Builds Android Bundle events and passes them to AppContext.reportEvent under one of two event
 * codes. Most methods send through sendBundle, which drops the event when the context is null or
 * the device falls outside the rollout bucket named by DownloadStatsSettings. A separator-joined
 * list of ids is kept in preferences: reportTimed adds an id, and reportFullResult, reportDetail,
 * reportDetailWithTag and reportWithCounts remove one. reportDetailWithTag sends only for an id
 * still in that list. Duration strings become seconds through parseDurationSeconds and are
 * attached only when positive.
 */
package app.background.work;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.device.util.DeviceRolloutBucket;
import app.device.util.InstallChecker.PrefsHelper;
import app.identity.AppContext;

import static app.loader.Texts.decode;

import java.util.ArrayList;
import java.util.List;

public class StatsReporter {

    /**
     * Sends through sendBundle, so a null context or a device outside the rollout bucket drops the
     * event; the saved-id list is not touched.
     */
    public static void reportEvent(Context context, long id, String category, String label) {
        Bundle bundle = new Bundle();
        bundle.putString(decode(""), String.valueOf(id));
        bundle.putString(decode(""), decode(""));
        bundle.putString(decode(""), category);
        bundle.putString(decode(""), label);
        sendBundle(context, bundle);
    }

    /**
     * Needs no Context and is not gated by the rollout bucket, unlike the sendBundle callers; a
     * null or empty tag sends nothing.
     */
    public static void reportTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(decode(""), decode(""));
        bundle.putString(decode(""), tag);
        // Uses the second event code, the same one reportString, reportStrings and reportWithCode
        // use.
        AppContext.reportEvent(decode(""), 67247477, bundle);
    }

    // Sums the trailing "h m s"-style parts of the split string into seconds.
    public static int parseDurationSeconds(String detail) {
        int durationSeconds = 0;
        if (TextUtils.isEmpty(detail)) {
            return 0;
        }
        // A non-numeric part throws, and the catch swallows it, so the seconds summed before it
        // are kept: parts x, 2 and 3 give 3 + 2*60 = 123.
        try {
            String[] arrays = detail.split(decode(""));
            // Walks from the end. The first pass, at arrays.length, matches no branch, so no
            // element is read there, and any part before the last three is ignored. Parts 1, 2 and
            // 3 give 3 + 2*60 + 1*3600 = 3723.
            for (int index = arrays.length; index >= 0; index--) {
                if (index == arrays.length - 1) {
                    durationSeconds += Integer.valueOf(arrays[index]);
                } else if (index == arrays.length - 2) {
                    durationSeconds += Integer.valueOf(arrays[index]) * 60;
                } else if (index == arrays.length - 3) {
                    durationSeconds += Integer.valueOf(arrays[index]) * 60 * 60;
                }
            }
        } catch (Throwable ignore) {
        }
        return durationSeconds;
    }

    public static void reportFullResult(Context context,
                                        long id,
                                        int resultFlag,
                                        String hostName,
                                        String host,
                                        String ip,
                                        long beginTime,
                                        long endTime,
                                        int connectType,
                                        String detail,
                                        int netType
    ) {

        String type = "";

        Bundle bundle = new Bundle();
        bundle.putString(decode(""), String.valueOf(id));
        bundle.putString(decode(""), String.valueOf(resultFlag));
        bundle.putString(decode(""), decode(""));

        bundle.putString(decode(""), hostName);
        bundle.putString(decode(""), host);
        bundle.putString(decode(""), ip);
        bundle.putLong(decode(""), beginTime);

        bundle.putInt(decode(""), netType);

        // The duration entry is added only for a positive sum, so an empty, unparsable or zero
        // detail leaves it out.
        int durationSeconds = parseDurationSeconds(detail);
        if (durationSeconds > 0) {
            bundle.putString(decode(""), String.valueOf(durationSeconds));
        }

        // The end time is attached only when the result flag is anything other than 200.
        if (resultFlag != 200) {
            bundle.putLong(decode(""), endTime);
        }


        // connectType 1 picks one decoded label; every other value, including 0, gets the other.
        switch (connectType) {
            case 1:
                type = decode("");
                break;
            default:
                type = decode("");
        }
        bundle.putString(decode(""), type);
        sendBundle(context, bundle);
        // Runs after sending whether or not the rollout check dropped the event, and removes one
        // occurrence of id from the saved list.
        updateSavedIds(context, id, false);
    }

    public static void reportTimed(Context context, long id, String category, String action,
                                   String label, int netType, long time, String duration) {
        Bundle bundle = new Bundle();
        bundle.putString(decode(""), String.valueOf(id));
        bundle.putString(decode(""), decode(""));
        bundle.putString(decode(""), category);
        bundle.putString(decode(""), action);
        bundle.putString(decode(""), label);
        bundle.putLong(decode(""), time);


        int durationSeconds = parseDurationSeconds(duration);
        if (durationSeconds > 0) {
            bundle.putString(decode(""), String.valueOf(durationSeconds));
        }

        String type = "";
        switch (netType) {
            case 1:
                type = decode("");
                break;
            default:
                type = decode("");
        }
        bundle.putString(decode(""), type);
        sendBundle(context, bundle);
        // Adds id even if it is already stored, so a later reportDetailWithTag for this id will
        // send. Each removal takes out just one copy.
        updateSavedIds(context, id, true);
    }


    /**
     * Same shape as reportTimed but carries an int code and leaves the saved-id list alone.
     */
    public static void reportTimedPair(Context context, long id, String category, String action, long time, int netType, String duration, int code) {
        Bundle bundle = new Bundle();
        bundle.putString(decode(""), String.valueOf(id));
        bundle.putString(decode(""), decode(""));
        bundle.putString(decode(""), category);
        bundle.putString(decode(""), action);
        bundle.putLong(decode(""), time);
        bundle.putInt(decode(""), code);
        int durationSeconds = parseDurationSeconds(duration);
        if (durationSeconds > 0) {
            bundle.putString(decode(""), String.valueOf(durationSeconds));
        }
        String type = "";
        switch (netType) {
            case 1:
                type = decode("");
                break;
            default:
                type = decode("");
        }
        bundle.putString(decode(""), type);
        sendBundle(context, bundle);
    }


    /**
     * Reads the stored list, parses each non-empty piece as a long, adds or removes id, then
     * rewrites the whole string with the separator after every id. For example, ids 5 and 7 become
     * 5, separator, 7, separator. The trailing separator yields no extra piece on the next split,
     * because String.split drops trailing empty strings, and empty pieces are skipped anyway. A
     * piece that is not a number makes Long.parseLong throw out of this method.
     */
    public static void updateSavedIds(Context context, long id, boolean save) {
        String savedIdStr = PrefsHelper.getString(context, decode(""), "");
        List<Long> savedIds = new ArrayList<>();
        if (!TextUtils.isEmpty(savedIdStr)) {
            String[] ids = savedIdStr.split(decode(""));
            if (ids != null) {
                for (int index = 0; index < ids.length; index++) {
                    if (!TextUtils.isEmpty(ids[index])) {
                        savedIds.add(Long.parseLong(ids[index]));
                    }
                }
            }
        }
        if (save) {
            savedIds.add(id);
        } else {
            // id is boxed to Long here, so this removes the first equal element, not an index. An
            // absent id leaves the list unchanged.
            savedIds.remove(id);
        }

        String value = "";
        for (int index = 0; index < savedIds.size(); index++) {
            value += savedIds.get(index) + decode("");
        }
        PrefsHelper.putString(context, decode(""), value);
    }

    public static void sendBundle(Context context, Bundle bundle) {
        if (context == null) {
            return;
        }
        // The same bucket key from DownloadStatsSettings gates every path that checks the rollout.
        boolean isInPercent = DeviceRolloutBucket.isInPercent(context, DownloadStatsSettings.getBucketKey(context));
        if (!isInPercent) {
            return;
        }
        AppContext.reportEvent(decode(""), 67240821, bundle);
    }

    /**
     * The bundle is built before the rollout check, so it is simply discarded when the device is
     * outside the bucket.
     */
    public static void reportString(Context context, String sessionId) {
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(decode(""), decode(""));
        bundle.putString(decode(""), sessionId);
        boolean isInPercent = DeviceRolloutBucket.isInPercent(context, DownloadStatsSettings.getBucketKey(context));
        if (!isInPercent) {
            return;
        }
        AppContext.reportEvent(decode(""), 67247477, bundle);
    }

    /**
     * Sends like reportEvent but with an action in place of a label; the saved ids are unchanged.
     */
    public static void reportPair(Context context, long id, String category, String action) {
        Bundle bundle = new Bundle();
        bundle.putString(decode(""), String.valueOf(id));
        bundle.putString(decode(""), decode(""));
        bundle.putString(decode(""), category);
        bundle.putString(decode(""), action);
        sendBundle(context, bundle);
    }

    public static void reportDetailWithTag(Context context, long id, String category,
                                           long beginTime, long endTime, double totalCount,
                                           int successCount, int netType, String result,
                                           String ipStr, int requestType, String duration) {
        // Only ids added earlier by updateSavedIds with save set, as reportTimed does, get
        // through. After sending, the id is removed, so a second call for the same id is dropped
        // unless the id was saved twice.
        if (!isIdSaved(context, id)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(decode(""), String.valueOf(id));
        bundle.putString(decode(""), decode(""));
        bundle.putString(decode(""), category);
        bundle.putLong(decode(""), beginTime);
        bundle.putLong(decode(""), endTime);
        // Net type goes in as a string here, while reportFullResult stores it with putInt.
        bundle.putString(decode(""), String.valueOf(netType));
        bundle.putDouble(decode(""), totalCount);
        bundle.putInt(decode(""), successCount);
        bundle.putString(decode(""), result);
        bundle.putString(decode(""), ipStr);

        int durationSeconds = parseDurationSeconds(duration);
        if (durationSeconds > 0) {
            bundle.putString(decode(""), String.valueOf(durationSeconds));
        }

        String type = "";
        switch (requestType) {
            case 1:
                type = decode("");
                break;
            default:
                type = decode("");
        }
        bundle.putString(decode(""), type);
        sendBundle(context, bundle);
        updateSavedIds(context, id, false);
    }

    /**
     * Has the same fields as reportDetailWithTag minus the net-type string. It sends without
     * consulting the saved list but still removes id afterward.
     */
    public static void reportDetail(Context context, long id, String category, long beginTime, long endTime, double totalCount, int successCount, int reportNetworkType, String result, String ipStr, String duration) {
        Bundle bundle = new Bundle();
        bundle.putString(decode(""), String.valueOf(id));
        bundle.putString(decode(""), decode(""));
        bundle.putString(decode(""), category);
        bundle.putLong(decode(""), beginTime);
        bundle.putLong(decode(""), endTime);
        bundle.putDouble(decode(""), totalCount);
        bundle.putInt(decode(""), successCount);
        bundle.putString(decode(""), result);
        bundle.putString(decode(""), ipStr);

        int durationSeconds = parseDurationSeconds(duration);
        if (durationSeconds > 0) {
            bundle.putString(decode(""), String.valueOf(durationSeconds));
        }

        String type = "";
        switch (reportNetworkType) {
            case 1:
                type = decode("");
                break;
            default:
                type = decode("");
        }
        bundle.putString(decode(""), type);
        sendBundle(context, bundle);
        updateSavedIds(context, id, false);
    }

    /**
     * beginTime serves both as the event id and as the value removed from the saved list. The
     * duration is sent raw, not converted to seconds.
     */
    public static void reportWithCounts(Context context, long beginTime, int successCount, String result, String duration) {
        Bundle bundle = new Bundle();
        bundle.putString(decode(""), String.valueOf(beginTime));
        bundle.putString(decode(""), decode(""));
        bundle.putString(decode(""), String.valueOf(successCount));
        bundle.putString(decode(""), result);
        bundle.putString(decode(""), duration);
        sendBundle(context, bundle);
        updateSavedIds(context, beginTime, false);
    }

    /**
     * Parses the stored list the same way as updateSavedIds and checks membership with a boxed
     * Long; an empty or missing preference returns false.
     */
    public static boolean isIdSaved(Context context, long id) {
        String savedIdStr = PrefsHelper.getString(context, decode(""), "");
        List<Long> savedIds = new ArrayList<>();
        if (!TextUtils.isEmpty(savedIdStr)) {
            String[] ids = savedIdStr.split(decode(""));
            if (ids != null) {
                for (int index = 0; index < ids.length; index++) {
                    if (!TextUtils.isEmpty(ids[index])) {
                        savedIds.add(Long.parseLong(ids[index]));
                    }
                }
            }
        }
        return savedIds.contains(id);
    }

    public static void reportStrings(Context context, String first, String second, String third, String fourth) {
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(decode(""), decode(""));
        bundle.putString(decode(""), first);
        bundle.putString(decode(""), second);
        bundle.putString(decode(""), third);
        bundle.putString(decode(""), fourth);
        boolean isInPercent = DeviceRolloutBucket.isInPercent(context, DownloadStatsSettings.getBucketKey(context));
        if (!isInPercent) {
            return;
        }
        AppContext.reportEvent(decode(""), 67247477, bundle);
    }

    /**
     * A null context returns before the bundle is built. key1 is inserted after key2 and key3,
     * each under its own decoded key.
     */
    public static void reportWithCode(Context context, int code, String key1, String key2, String key3, String key4) {
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(decode(""), decode(""));
        bundle.putString(decode(""), String.valueOf(code));
        bundle.putString(decode(""), key2);
        bundle.putString(decode(""), key3);
        bundle.putString(decode(""), key1);
        bundle.putString(decode(""), key4);
        boolean isInPercent = DeviceRolloutBucket.isInPercent(context, DownloadStatsSettings.getBucketKey(context));
        if (!isInPercent) {
            return;
        }
        AppContext.reportEvent(decode(""), 67247477, bundle);
    }
}
