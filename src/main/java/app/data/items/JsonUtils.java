/*
 * Converts lists of timed text lines (LyricLine) to and from JSON, builds and parses record JSON
 * into CacheKey, formats millisecond durations as clock-style text, tests titles and URLs against
 * fixed keywords, and hands export to LyricLoader. All of this sits on the nested PageJson,
 * reached through the single INSTANCE built in the static block. toPagesJson and parsePages share
 * one shape: the line array is serialized to a string and stored as a field of an outer object, so
 * parsing reverses both steps. toRecordJson writes two strings, a long and two ints, and
 * parseRecord reads five values of those kinds in the same order; getPageTitle and getPageNumber
 * both go through parseRecord.
 */
package app.data.items;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import app.net.util.LyricLine;
import app.loader.Texts;

public final class JsonUtils {

    public static final class PageJson {
        public PageJson() {  }

        /**
         * Takes the marker only to match the Kotlin-style constructor signature; it is ignored and
         * the no-arg constructor runs.
         */
        public PageJson(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Empty or null input gives an empty ItemList, so the empty string that toPagesJson
         * returns for a null list reads back as no lines. Otherwise a missing field, a non-object
         * element or a time that is not a number throws rather than skipping the entry.
         */
        public final ItemList parsePages(String x) throws JSONException {
            if (TextUtils.isEmpty(x)) {
                return new ItemList(new ArrayList<LyricLine>());
            }
            JSONObject item = new JSONObject(x);
            // The array is stored as a string inside the object, not as a nested array, so it has
            // to be parsed a second time.
            JSONArray pages = new JSONArray(item.getString(Texts.decode("")));
            List<LyricLine> result = new ArrayList<LyricLine>();
            int length = pages.length();
            for (int index2 = 0; index2 < length; index2++) {
                Object objRaw = pages.get(index2);
                if (objRaw == null) {
                    throw new NullPointerException(Texts.decode(""));
                }
                JSONObject obj = (JSONObject) objRaw;
                String text = obj.getString(Texts.decode(""));
                String timeString = obj.getString(Texts.decode(""));
                Intrinsics.checkNotNullExpressionValue(
                    (Object) timeString,
                    Texts.decode(""));
                // Times are stored as strings, the form toPagesJson writes with String.valueOf, so
                // they are parsed back to float here.
                float time = Float.parseFloat(timeString);
                result.add(new LyricLine(text, time));
            }
            return new ItemList(result);
        }

        /**
         * Returns null when the record cannot be parsed, because parseRecord turns every failure
         * into null.
         */
        public final String getPageTitle(String record) {
            CacheKey cacheKey = parseRecord(record);
            return cacheKey != null ? cacheKey.getUrl() : null;
        }

        public final int getPageNumber(String record) {
            CacheKey cacheKey = parseRecord(record);
            // Uses -1 as the "no record" value, since parseRecord returns null on any failure.
            return cacheKey != null ? cacheKey.getPage() : -1;
        }

        /**
         * Seconds are rounded up, so 1 ms gives 1 second. Worked example: 3,725,400 ms gives
         * 3725.4, rounded up to 3726 s, so sec = 6, min = 62, minOverflow = 2 and h = 1, and the
         * text is built from right to left as the hours, then the minutes part, then the seconds
         * part.
         */
        public final String formatDuration(long ms) {
            long s = (long) Math.ceil(ms * 1.0f / 1000);
            StringBuilder builder = new StringBuilder();
            int sec = (int) (s % 60);
            StringCompanionObject c2 = StringCompanionObject.INSTANCE;
            String formattedSec = String.format(Texts.decode(""), Arrays.copyOf(
                    new Object[]{ sec }, 1
            ));
            Intrinsics.checkNotNullExpressionValue(
                    (Object) formattedSec,
                    Texts.decode("")
            );
            builder.append(formattedSec);
            // min counts all minutes, including those that make up whole hours; only min % 60 is
            // shown as minutes.
            long min = s / 60;
            int minOverflow = (int) (min % 60);
            // Minutes go in front of the seconds, hours (if any) in front of the minutes
            if (minOverflow != 0) {
                StringCompanionObject c3 = StringCompanionObject.INSTANCE;
                builder.insert(0, String.format(Texts.decode(""), Arrays.copyOf(new Object[]{minOverflow}, 1)));
            } else {
                // Reached when the minutes part is zero; the text inserted depends on whether a
                // whole hour exists. For example, 3,600,000 ms gives min = 60, so the min > 59
                // branch is chosen and h = 1 is added in front.
                builder.insert(0, Texts.decode(min > 59 ? "" : ""));
            }
            long h = min/60;
            if (h != 0) {
                builder.insert(0, h+":");
            }
            String title = builder.toString();
            Intrinsics.checkNotNullExpressionValue(
                    (Object) title,
                    Texts.decode(""));
            return title;
        }

        /**
         * Parses the input, sets one fixed field to an empty string (adding it if absent) and
         * serializes the object again; input that is not a JSON object throws JSONException.
         */
        public final String normalizeJson(String json) throws JSONException {
            Intrinsics.checkNotNullParameter(
                json, 
                Texts.decode("")
            );
            JSONObject jSONObject = new JSONObject(json);
            String string = "";
            jSONObject.put(Texts.decode(""), string);
            String jsonObject = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(
                (Object) jsonObject, 
                Texts.decode("")
            );
            return jsonObject;
        }

        /**
         * The two strings must be non-null or the Kotlin checks throw. The result is the record
         * form that parseRecord reads back.
         */
        public final String toRecordJson(String bookUrl, String pageTitle, long timestamp, int pageNumber, int version) throws JSONException {
            Intrinsics.checkNotNullParameter(
                bookUrl, 
                Texts.decode("")
            );
            Intrinsics.checkNotNullParameter(
                pageTitle, 
                Texts.decode("")
            );
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(Texts.decode(""), bookUrl);
            jSONObject.put(Texts.decode(""), pageTitle);
            jSONObject.put(Texts.decode(""), timestamp);
            jSONObject.put(Texts.decode(""), pageNumber);
            jSONObject.put(Texts.decode(""), version);
            String jsonObject = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(
                (Object) jsonObject, 
                Texts.decode("")
            );
            return jsonObject;
        }

    /**
     * A null list returns an empty string rather than JSON. Each time is written as text with
     * String.valueOf so that parsePages can read it with Float.parseFloat.
     */
    public final String toPagesJson(List<LyricLine> lyricLine) throws JSONException {
        if (lyricLine == null) {
            String obj = (String) (Object) "";
            return obj;
        }
        JSONArray jSONArray = new JSONArray();
        for (LyricLine lyricLine2 : lyricLine) {
            String text = lyricLine2.getText();
            float time = lyricLine2.getTime();
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(Texts.decode(""), text);
            jSONObject.put(Texts.decode(""), String.valueOf(time));
            jSONArray.put(jSONObject);
        }
        String jsonArray = jSONArray.toString();
        Intrinsics.checkNotNullExpressionValue(
                (Object) jsonArray,
                Texts.decode(""));
        JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put(Texts.decode(""), jsonArray);
        String jsonObject = jSONObject2.toString();
        Intrinsics.checkNotNullExpressionValue(
                (Object) jsonObject,
                Texts.decode(""));
        return jsonObject;
    }
        /**
         * After the null checks on the first three arguments, the result is whatever
         * LyricLoader.applyLyrics returns; a new loader is made on each call.
         */
        public final boolean exportPages(Context context, String fileNameBase, List<? extends LyricLine> lyricLine, String mimLrc, String channel) {
            Intrinsics.checkNotNullParameter(context, Texts.decode(""));
            Intrinsics.checkNotNullParameter(fileNameBase, Texts.decode(""));
            Intrinsics.checkNotNullParameter(lyricLine, Texts.decode(""));
            return new app.net.util.LyricLoader().applyLyrics(context, fileNameBase, (List) lyricLine, mimLrc, channel);
        }

        /**
         * Returns true if the lowercased title contains either of two fixed keywords, or the
         * lowercased URL ends with a fixed suffix. A null or empty title or URL counts as no match
         * for that part and never throws.
         */
        public final boolean matchesKeywords(String pageTitle, String bookUrl) {
            boolean titleMatches;
            boolean urlMatches;
            if (!TextUtils.isEmpty(pageTitle)) {
                if (pageTitle == null) Intrinsics.throwNpe();
                if (pageTitle == null)
                    throw new NullPointerException(Texts.decode(""));
                String lowerCase = pageTitle.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(
                    (Object) lowerCase, 
                    Texts.decode("")
                );
                String lowerCase2 = Texts.decode("").toLowerCase();
                Intrinsics.checkNotNullExpressionValue(
                    (Object) lowerCase2, 
                    Texts.decode("")
                );
                titleMatches = StringsKt.contains(
                    (CharSequence) lowerCase, 
                    (CharSequence) lowerCase2, false);
                if (!titleMatches) {
                    titleMatches = false;
                    String lowerCase3 = pageTitle.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(
                        (Object) lowerCase3, 
                        Texts.decode("")
                    );
                    String lowerCase4 = Texts.decode("").toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(
                        (Object) lowerCase4, 
                        Texts.decode("")
                    );
                    boolean secondMatches = StringsKt.contains(
                        (CharSequence) lowerCase3, 
                        (CharSequence) lowerCase4, false);
                    if (secondMatches) {
                        titleMatches = true;
                    }
                } else {
                    titleMatches = true;
                }
            } else {
                titleMatches = false;
            }
            if (!TextUtils.isEmpty(bookUrl)) {
                if (bookUrl == null) Intrinsics.throwNpe();
                if (bookUrl == null)
                    throw new NullPointerException(Texts.decode(""));
                String lowerUrl = bookUrl.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(
                    (Object) lowerUrl, 
                    Texts.decode("")
                );
                // The suffix test passes false for ignoreCase; only the URL is lowercased here, so
                // the result also depends on the case of the decoded suffix.
                urlMatches = StringsKt.endsWith(lowerUrl, Texts.decode(""), false);
            } else {
                urlMatches = false;
            }
            if (!titleMatches && !urlMatches) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Any failure returns null instead of throwing, whether from a null or malformed string, a
         * missing key or a value of the wrong type. Callers must therefore check for null.
         */
        public final CacheKey parseRecord(String record) {
            try {
                JSONObject record2 = new JSONObject(record);
                String bookUrl = record2.getString(Texts.decode(""));
                Intrinsics.checkNotNullExpressionValue((Object) bookUrl, Texts.decode(""));
                String pageTitle = record2.getString(Texts.decode(""));
                Intrinsics.checkNotNullExpressionValue((Object) pageTitle, Texts.decode(""));
                long timestamp = record2.getLong(Texts.decode(""));
                int pageNumber = record2.getInt(Texts.decode(""));
                int version = record2.getInt(Texts.decode(""));
                return new CacheKey(bookUrl, pageTitle, timestamp, pageNumber, version);
            } catch (Exception exception) {
                return null;
            }
        }
    }
    public static final PageJson INSTANCE;


    static {
    // The results of these calls are discarded; only INSTANCE, set last, is kept.
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    INSTANCE = new PageJson(null);
    }
}
