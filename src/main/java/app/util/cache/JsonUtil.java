/*
 * Turns objects into JSON and parses JSON back into a list of strings, using one Gson held by a
 * Kotlin Lazy delegate. toJson and fromJson both call gson(). The first such call runs GsonFactory
 * to build the Gson with a fixed pair of date styles, and later calls reuse that same instance.
 */
package app.util.cache;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;
import com.google.gson.GsonBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;

public final class JsonUtil {
    public static final JsonUtil INSTANCE;
    public static final Lazy<Gson> gsonDelegate;

    static {
        Texts.decode("");
        INSTANCE = new JsonUtil();
        // The Gson instance is created lazily on first use.
        gsonDelegate = LazyKt.lazy(GsonFactory.INSTANCE);
    }

    public final Gson gson() {
        Object value = gsonDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, Texts.decode(""));
        return (Gson) value;
    }

    public static final String toJson(Object obj) {
        Intrinsics.checkNotNullParameter(obj, Texts.decode(""));
        String json = INSTANCE.gson().toJson(obj);
        Intrinsics.checkNotNullExpressionValue(json, Texts.decode(""));
        return json;
    }

    /**
     * The parse target is fixed by StringListType, so the value returned is an ArrayList<String>
     * cast unchecked to whatever T the caller expects.
     */
    public final <T> T fromJson(String str) {
        T t = null;
        Intrinsics.checkNotNullParameter(str, Texts.decode(""));
        try {
            t = gson().fromJson(str, new StringListType().getType());
        } catch (Exception unused) {
            // Unparsable input yields null.
        }
        return t;
    }

    /**
     * Kotlin zero-argument function that the Lazy delegate invokes to build the shared Gson.
     */
    public static final class GsonFactory extends Lambda<Gson> implements Function0<Gson> {
        public static final GsonFactory INSTANCE = new GsonFactory();

        public GsonFactory() {
            super(0);
        }

        @Override
        public final Gson invoke() {
            // Date fields are written and read using this same pair of styles.
            return new GsonBuilder().setDateFormat(0, 0).create();
        }
    }

    // Supplies the target type handed to Gson when parsing: the saved danmu list.
    public static final class StringListType extends TypeToken<ArrayList<String>> {
    }
}
