/*
 * Decides whether an analytics event, identified by an integer flag, may be sent. validateFlags
 * rejects bad flags and oversized bundles, checks each entry through BundleSanitizer, and then
 * defers to isFlagAllowed, which filters by the current network type. Rejections for a bad flag or
 * too many keys are reported through EventReporter before false is returned. The remaining helpers
 * check KeyValue pairs and turn flags into the string form the reporters take.
 */
package app.bundle;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

import analytics.lifecycle.KeyValue;
import analytics.stats.core.lifecycle.NetworkState;
import analytics.lifecycle.EventReporter;

import app.identity.AppContext;

import app.loader.Texts;

/**
 * 事件投递flag控制，根据当前网络类型判断flag是否允许
 */
public class FlagValidator {

    private static final SparseArray<Boolean> exceptionFlags = new SparseArray<>();

    /**
     * 根据当前的网络，判断这个flag是否被允许
     */
    public static boolean isFlagAllowed(int flag) {

        // Network codes: 0 allows every flag, 1 allows only the six flags listed below, 2 blocks
        // every flag, and any other value allows every flag.
        int network = NetworkState.networkType(AppContext.getContext());
        if (network == 0) {
            return true;
        } else if (network == 1) {
            return flag == 67301493 || flag == 84040821 || flag == 84019829 || flag == 84072309 || flag == 67297141 || flag == 67301749;
        }

        return network != 2;
    }

    /**
     * 值转化为字符串
     */
    public static String intToString(int value) {
        return String.valueOf(value);
    }

    /**
     * 校验是否有空字段
     */
    public static boolean isKeyValueEmpty(KeyValue kv) {
        String key = kv.getKey();
        String value = kv.getValue();

        //只要一个是空的
        if (TextUtils.isEmpty(key)) {
            return true;
        }

        if (TextUtils.isEmpty(value)) {
            return true;
        }

        return false;
    }

    public static boolean isSpecialFlag(int flag) {
        return flag == 84047221;
    }


    /**
     * 校验ENTRYS
     */
    public static boolean validateFlags(int eventFlag, Bundle b) {

        // Example: 4 fails as even and -3 as non-positive, while 84047221 passes on to the bundle
        // checks.
        if (eventFlag <= 0 || eventFlag % 2 == 0) {
            // 只接受正奇数的flag，其余上报后拒绝
            String flag = intToString(eventFlag);
            EventReporter.logStringEvent(flag, Texts.decode(""), Texts.decode(""), Texts.decode(""), Texts.decode(""));
            return false;

        }

        // With no bundle there are no entries to validate, so only the network rule applies.
        if (b == null) {
            return isFlagAllowed(eventFlag);
        }

        // The keys are copied into a new set, so the loop below does not walk the bundle's own key
        // set while entries are checked against b.
        Set<String> keys = new HashSet<>(b.keySet());
        int size = keys.size();
        // At most 60 keys are accepted: 61 keys fail here, while 60 go on to the per-entry checks.
        if (size > 60) {
            String flag = intToString(eventFlag);
            EventReporter.logStringEvent(flag, Texts.decode(""), Texts.decode(""), Texts.decode(""), Texts.decode(""));
            return false;
        }

        boolean specialFlag = isSpecialFlag(eventFlag);

        for (String key : keys) {
            Object value = b.get(key);
            boolean b1 = FlagValidator.validateEntry(eventFlag, key, value, b, specialFlag);
            if (!b1) {
                return false;//只要有一个参数不合法，本次事件都不报
            }
        }

        // 最后的返回值由当前网络下flag是否允许决定
        return isFlagAllowed(eventFlag);
    }

    public static boolean validateEntry(int flag, String name, Object value, Bundle b, boolean specialFlag) {
        String flagString = intToString(flag);
        return BundleSanitizer.putTruncatedEntry(flagString, flag, name, value, b, specialFlag);
    }

    public static boolean validateCommonEntry(String name, Object value, Bundle b, Bundle globalExtras) {
        // Common entries use -1 as their flag string.
        String flagString = intToString(-1);
        return BundleSanitizer.sanitizeStringEntry(flagString, name, value, b,globalExtras);
    }

    public static boolean checkKeyValue(KeyValue kv) {

        //是空的 直接返回
        if (isKeyValueEmpty(kv)) {
            return true;
        }

        String key = kv.getKey();
        String value = kv.getValue();

        //不能为异常定义的字符串
        boolean keyCheck = !TextUtils.isEmpty(key) && !key.equalsIgnoreCase(Texts.decode(""));
        boolean v = !TextUtils.isEmpty(value) && !value.equalsIgnoreCase(Texts.decode(""));

        if (keyCheck && v && key.equals(value)) {
            throw new IllegalArgumentException(Texts.decode(""));
        }

        return false;
    }

}
