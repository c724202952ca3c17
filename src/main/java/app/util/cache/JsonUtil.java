package app.util.cache;

import com.google.gson.Gson;

import u7cbu7c7u7ccu7ccu7cbu7cd.u7cbu7cbu7c7u7c7u7cbu7e6u7c9u7c7_2;
import u7cbu7c7u7ccu7ccu7cbu7cd.u7e6u7c9u7c4u7c5u7c4u7c5u7ccu7c7u7c4.u7e6u7c4u7d3.u7ccu7c9u7d3u7e6u7c9u7ccu7c9u7cc_2;

import u7cbu7c7u7ccu7ccu7cbu7cd.u7e6u7c4u7e6u7e6u7c9u7c4_2;

import app.loader.Texts;

public final class JsonUtil {
    public static final JsonUtil INSTANCE;
    public static final u7e6u7c4u7e6u7e6u7c9u7c4_2 gsonDelegate;

    static {
        Texts.decode("");
        INSTANCE = new JsonUtil();
        // The Gson instance is created lazily on first use.
        gsonDelegate = u7cbu7cbu7c7u7c7u7cbu7e6u7c9u7c7_2.ߓߌ߇ߍ(JsonUtil$1.INSTANCE);
    }

    public final Gson gson() {
        Object value = gsonDelegate.getValue();
        u7ccu7c9u7d3u7e6u7c9u7ccu7c9u7cc_2.ߍߍ߉ߋ(value, Texts.decode(""));
        return (Gson) value;
    }

    public static final String toJson(Object obj) {
        u7ccu7c9u7d3u7e6u7c9u7ccu7c9u7cc_2.ߍߍ߅(obj, Texts.decode(""));
        String json = INSTANCE.gson().toJson(obj);
        u7ccu7c9u7d3u7e6u7c9u7ccu7c9u7cc_2.ߍߍ߉ߋ(json, Texts.decode(""));
        return json;
    }

    public final <T> T fromJson(String str) {
        T t = null;
        u7ccu7c9u7d3u7e6u7c9u7ccu7c9u7cc_2.ߍߍ߅(str, Texts.decode(""));
        try {
            t = gson().fromJson(str, new JsonUtil$2().getType());
        } catch (Exception unused) {
            // Unparsable input yields null.
        }
        return t;
    }
}
