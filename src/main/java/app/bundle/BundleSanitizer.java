/*
 * Checks and normalizes event parameters held in Android Bundles before they are reported. Keys
 * are checked for emptiness and a 60-character limit. Keys ending in a type suffix are rewritten
 * under the key without that suffix, using the typed put that matches the value. Over-long strings
 * and string-list items become a 50-character prefix, marker text and the original length.
 * Rejections are reported through EventReporter.logStringEvent and returned as false.
 * putTruncatedEntry and sanitizeStringEntry chain the steps: key check first, then suffix
 * handling, then truncation.
 */
package app.bundle;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;

import analytics.lifecycle.EventReporter;

import app.cache.store.BundleUtils;

import app.error.KeyLengthException;

import app.loader.Texts;

/**
 * Holds no state: every method is static and works only on the bundles, lists and values passed to
 * it.
 */
@SuppressLint("LongLogTag")
public class BundleSanitizer {

    public static boolean isSupportedType(Object value) {
        // Number admits every boxed numeric type, for example Integer, Long, Double and Float. A
        // null value fails every instanceof test and returns false, so callers that accept null
        // must test for it first, as truncateStringEntry does.
        return value instanceof Number
                || value instanceof String
                || value instanceof Boolean;
    }

    // Shortens an over-long list item in place; null items are reported and rejected.
    public static boolean truncateListItem(String eEventContext, String eParamKey, int index, String item, List<String> list) {
        if (item == null) {
            // A null item is reported and rejected, so sanitizeBundleEntry leaves it out of the
            // JSON array it builds.
            EventReporter.logStringEvent(eEventContext, eParamKey, Texts.decode(""), Texts.decode(""), Texts.decode(""));
            return false;
        }
        int length = item.length();
        // Only items longer than 1024 characters change. Because length exceeds 1024, substring(0,
        // 50) cannot go out of range.
        if (length > 1024) {
            EventReporter.logStringEvent(eEventContext, eParamKey, Texts.decode(""), Texts.decode(""), Texts.decode(""));
            // The item is replaced in the caller's list at the same index, so the caller must read
            // it back with list.get(index) to see the shortened form. A 2000-character item
            // becomes its first 50 characters, the marker texts and "2000".
            list.set(index, item.substring(0, 50) + Texts.decode("") + Texts.decode("") + Texts.decode("") + length);
        }
        return true;
    }

    public static boolean validateKeyLength(String tag, String key, Object value, String detail) {
        // A null or empty key is reported with the caller's detail text and rejected without an
        // exception.
        if (TextUtils.isEmpty(key)) {
            EventReporter.logStringEvent(tag, key, Texts.decode(""), Texts.decode(""), detail);
            return false;
        }
        int length = key.length();
        // An over-long key throws rather than returning false, so the exception leaves every
        // caller in this class. A 75-character key produces a message built from the tag, the key,
        // "60" and "75".
        if (length > 60) {
            throw new KeyLengthException(tag + Texts.decode("") + key + Texts.decode("") + "60" + Texts.decode("") + length);
        }
        return true;
    }

    public static boolean truncateStringValue(String eEventContext, String eParamKey, Object value, Bundle bundle, Bundle sourceBundle) {
        // Suffix handling runs first. If the key is rejected there, the string is never measured.
        if (!sanitizeBundleEntry(eEventContext, eParamKey, value, bundle, sourceBundle)) {
            return false;
        }
        if (value instanceof String) {
            String text = (String) value;
            int length = text.length();
            // The string limit on this path is fixed at 1024 characters, unlike the selectable
            // limit in truncateStringEntry.
            if (length > 1024) {
                EventReporter.logStringEvent(eEventContext, eParamKey, Texts.decode(""), Texts.decode(""), Texts.decode(""));
                // sanitizeBundleEntry may have moved the value under the key without its type suffix
                String target = bundle.containsKey(eParamKey) ? eParamKey : eParamKey.substring(0, eParamKey.length() - Texts.decode("").length());
                bundle.putString(target, text.substring(0, 50) + Texts.decode("") + Texts.decode("") + Texts.decode("") + length);
            }
        }
        return true;
    }

    // Long strings are replaced by a shortened form; the limit depends on longLimit.
    public static boolean truncateStringEntry(String eEventContext, int index, String eParamKey, Object value, Bundle bundle, boolean longLimit) {
        // Null passes this check. Any non-null value that is not a Number, String or Boolean is
        // rejected here without a report.
        if (value != null && !isSupportedType(value)) {
            return false;
        }
        // copyBundleEntry moves the value under the key without its suffix, so the put below
        // writes to that stripped key.
        if (!copyBundleEntry(eEventContext, index, eParamKey, value, bundle)) {
            return false;
        }
        if (value instanceof String) {
            String text = (String) value;
            int length = text.length();
            // longLimit selects the threshold: 10240 characters when true, 1024 when false.
            // Strings at or under the threshold return at once.
            if (longLimit) {
                if (length <= 10240) {
                    return true;
                }
                EventReporter.logStringEvent(eEventContext, eParamKey, Texts.decode(""), Texts.decode(""), Texts.decode(""));
                // Overwrites the value that copyBundleEntry just stored. With longLimit true, a
                // 12000-character string is stored as 50 characters, the marker texts and "12000".
                bundle.putString(eParamKey.substring(0, eParamKey.length() - Texts.decode("").length()), text.substring(0, 50) + Texts.decode("") + Texts.decode("") + Texts.decode("") + length);
            } else {
                if (length <= 1024) {
                    return true;
                }
                EventReporter.logStringEvent(eEventContext, eParamKey, Texts.decode(""), Texts.decode(""), Texts.decode(""));
                bundle.putString(eParamKey.substring(0, eParamKey.length() - Texts.decode("").length()), text.substring(0, 50) + Texts.decode("") + Texts.decode("") + Texts.decode("") + length);
            }
        }
        return true;
    }

    // Moves a value stored under a type-suffixed key to the key without its suffix; mismatched types are reported.
    public static boolean sanitizeBundleEntry(String eEventContext, String eParamKey, Object value, Bundle bundle, Bundle sourceBundle) {
        // Keys with this prefix are accepted as they are, with no type check, move or report.
        if (eParamKey.startsWith(Texts.decode(""))) {
            return true;
        }
        String reason;
        String reasonKey;
        if (eParamKey.endsWith(Texts.decode(""))) {
            if (BundleUtils.isString(value)) {
                // In every branch the original key is removed before the stripped key is written,
                // so the bundle never holds the value under both names.
                bundle.remove(eParamKey);
                bundle.putString(eParamKey.substring(0, eParamKey.length() - Texts.decode("").length()), (String) value);
                return true;
            }
            if (value == null) {
                bundle.remove(eParamKey);
                // For the string suffix, a null value is still accepted and stored as a null
                // string under the stripped key.
                bundle.putString(eParamKey.substring(0, eParamKey.length() - Texts.decode("").length()), null);
                return true;
            }
            reason = Texts.decode("");
            reasonKey = "";
        } else if (eParamKey.endsWith(Texts.decode(""))) {
            // If the value passes isIntegral but is neither an Integer nor a Long, the original
            // key is removed, nothing is stored and the result is still true. The floating branch
            // has the same shape for Double and Float.
            if (BundleUtils.isIntegral(value)) {
                bundle.remove(eParamKey);
                if (value instanceof Integer) {
                    bundle.putInt(eParamKey.substring(0, eParamKey.length() - Texts.decode("").length()), (Integer) value);
                } else if (value instanceof Long) {
                    bundle.putLong(eParamKey.substring(0, eParamKey.length() - Texts.decode("").length()), (Long) value);
                }
                return true;
            }
            reason = Texts.decode("");
            reasonKey = "";
        } else if (eParamKey.endsWith(Texts.decode(""))) {
            if (BundleUtils.isFloating(value)) {
                bundle.remove(eParamKey);
                if (value instanceof Double) {
                    bundle.putDouble(eParamKey.substring(0, eParamKey.length() - Texts.decode("").length()), (Double) value);
                } else if (value instanceof Float) {
                    bundle.putFloat(eParamKey.substring(0, eParamKey.length() - Texts.decode("").length()), (Float) value);
                }
                return true;
            }
            reason = Texts.decode("");
            reasonKey = "";
        } else if (eParamKey.endsWith(Texts.decode(""))) {
            if (BundleUtils.isBoolean(value)) {
                bundle.remove(eParamKey);
                bundle.putBoolean(eParamKey.substring(0, eParamKey.length() - Texts.decode("").length()), (Boolean) value);
                return true;
            }
            reason = Texts.decode("");
            reasonKey = "";
        } else if (eParamKey.endsWith(Texts.decode(""))) {
            // This branch reads the list from sourceBundle rather than from value. A missing list
            // is stored as a null string under the stripped key.
            List<String> stringArrayList = sourceBundle.getStringArrayList(eParamKey);
            JSONArray array = new JSONArray();
            if (stringArrayList == null) {
                bundle.remove(eParamKey);
                bundle.putString(eParamKey.substring(0, eParamKey.length() - Texts.decode("").length()), null);
                return true;
            }
            int size = stringArrayList.size();
            // The same list object is handed to truncateListItem, so over-long items are shortened
            // in place before being read back. Null items are skipped, so a list of [a, null, b]
            // yields a two-element JSON array.
            for (int index = 0; index < size; index++) {
                String item = stringArrayList.get(index);
                if (truncateListItem(eEventContext, eParamKey, index, item, stringArrayList)) {
                    array.put(stringArrayList.get(index));
                }
            }
            // The array is built before the type check, so item reports are logged even when the
            // value then proves to be of the wrong type.
            if (BundleUtils.isList(value)) {
                bundle.remove(eParamKey);
                bundle.putString(eParamKey.substring(0, eParamKey.length() - Texts.decode("").length()), array.toString());
                return true;
            }
            if (value == null) {
                bundle.remove(eParamKey);
                bundle.putString(eParamKey.substring(0, eParamKey.length() - Texts.decode("").length()), null);
                return true;
            }
            reason = Texts.decode("");
            reasonKey = "";
        } else {
            reason = Texts.decode("");
            reasonKey = "";
        }
        // Each rejected entry is reported once here, with the reason chosen in its branch, and
        // then returns false.
        EventReporter.logStringEvent(eEventContext, eParamKey, reason, Texts.decode(reasonKey), Texts.decode(""));
        return false;
    }

    /**
     * Follows the same steps as sanitizeBundleEntry but has no list-suffix branch and takes no
     * source bundle. A key with the list suffix therefore falls to the final else and is reported
     * as rejected.
     */
    public static boolean copyBundleEntry(String eEventContext, int index, String eParamKey, Object value, Bundle bundle) {
        if (eParamKey.startsWith(Texts.decode(""))) {
            return true;
        }
        String reason;
        String reasonKey;
        if (eParamKey.endsWith(Texts.decode(""))) {
            if (BundleUtils.isString(value)) {
                bundle.remove(eParamKey);
                bundle.putString(eParamKey.substring(0, eParamKey.length() - Texts.decode("").length()), (String) value);
                return true;
            }
            if (value == null) {
                bundle.remove(eParamKey);
                bundle.putString(eParamKey.substring(0, eParamKey.length() - Texts.decode("").length()), null);
                return true;
            }
            reason = Texts.decode("");
            reasonKey = "";
        } else if (eParamKey.endsWith(Texts.decode(""))) {
            if (BundleUtils.isIntegral(value)) {
                bundle.remove(eParamKey);
                if (value instanceof Integer) {
                    bundle.putInt(eParamKey.substring(0, eParamKey.length() - Texts.decode("").length()), (Integer) value);
                } else if (value instanceof Long) {
                    bundle.putLong(eParamKey.substring(0, eParamKey.length() - Texts.decode("").length()), (Long) value);
                }
                return true;
            }
            reason = Texts.decode("");
            reasonKey = "";
        } else if (eParamKey.endsWith(Texts.decode(""))) {
            if (BundleUtils.isFloating(value)) {
                bundle.remove(eParamKey);
                if (value instanceof Double) {
                    bundle.putDouble(eParamKey.substring(0, eParamKey.length() - Texts.decode("").length()), (Double) value);
                } else if (value instanceof Float) {
                    bundle.putFloat(eParamKey.substring(0, eParamKey.length() - Texts.decode("").length()), (Float) value);
                }
                return true;
            }
            reason = Texts.decode("");
            reasonKey = "";
        } else if (eParamKey.endsWith(Texts.decode(""))) {
            if (BundleUtils.isBoolean(value)) {
                bundle.remove(eParamKey);
                bundle.putBoolean(eParamKey.substring(0, eParamKey.length() - Texts.decode("").length()), (Boolean) value);
                return true;
            }
            reason = Texts.decode("");
            reasonKey = "";
        } else {
            reason = Texts.decode("");
            reasonKey = "";
        }
        EventReporter.logStringEvent(eEventContext, eParamKey, reason, Texts.decode(reasonKey), Texts.decode(""));
        return false;
    }

    public static boolean putTruncatedEntry(String eEventContext, int index, String eParamKey, Object value, Bundle bundle, boolean longLimit) {
        // Checks the key first. A key longer than 60 characters throws from here, and an empty key
        // returns false before any bundle is touched.
        if (!validateKeyLength(eEventContext, eParamKey, value, Texts.decode(""))) {
            return false;
        }
        return truncateStringEntry(eEventContext, index, eParamKey, value, bundle, longLimit);
    }

    public static boolean sanitizeStringEntry(String eEventContext, String eParamKey, Object value, Bundle bundle, Bundle sourceBundle) {
        // Uses the same key check as putTruncatedEntry but continues into the path that also
        // converts string lists.
        if (!validateKeyLength(eEventContext, eParamKey, value, Texts.decode(""))) {
            return false;
        }
        return truncateStringValue(eEventContext, eParamKey, value, bundle, sourceBundle);
    }

}
