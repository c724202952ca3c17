package app.util.cache;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import u7cbu7c7u7ccu7ccu7cbu7cd.u7e6u7c9u7c4u7c5u7c4u7c5u7ccu7c7u7c4.u7e6u7c4u7d3.u7cbu7c7u7ccu7ccu7cbu7cd_2;

import u7cbu7c7u7ccu7ccu7cbu7cd.u7e6u7c9u7c4u7c5u7c4u7c5u7ccu7c7u7c4.u7cdu7cdu7c5.u7d3u7ccu7c7u7cd;

public final class JsonUtil$1 extends u7cbu7c7u7ccu7ccu7cbu7cd_2<Gson> implements u7d3u7ccu7c7u7cd<Gson> {
    public static final JsonUtil$1 INSTANCE = new JsonUtil$1();

    public JsonUtil$1() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return new GsonBuilder().setDateFormat(0, 0).create();
    }
}
