package app.util.cache;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;

public final class JsonUtil {
    public static final JsonUtil INSTANCE;
    public static final Lazy<Gson> gsonDelegate;

    static {
        Texts.decode("");
        INSTANCE = new JsonUtil();
        // The Gson instance is created lazily on first use.
        gsonDelegate = LazyKt.lazy(JsonUtil$1.INSTANCE);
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

    public final <T> T fromJson(String str) {
        T t = null;
        Intrinsics.checkNotNullParameter(str, Texts.decode(""));
        try {
            t = gson().fromJson(str, new JsonUtil$2().getType());
        } catch (Exception unused) {
            // Unparsable input yields null.
        }
        return t;
    }
}
