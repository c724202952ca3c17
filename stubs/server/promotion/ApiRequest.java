// Part of the promotion server stand-in (see PromotionServer): one request as the app sends it. The
// app builds its parameters in an ArrayMap (JSON body for POST, query for GET) under hidden names,
// so the values are read in the order they come: numbers() and content() (a JSON object, or JSON text in a string).
package server.promotion;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ApiRequest {
    public final String method;
    public final String path;
    /** Parameters by name, in the order sent (query parameters first, then the JSON body's members). */
    public final Map<String, JsonElement> params = new LinkedHashMap<>();
    private final List<JsonElement> values = new ArrayList<>();

    ApiRequest(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                add(name, JsonParser.parseString(quoteUnlessNumber(value)));
            }
        }
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    add(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    private void add(String name, JsonElement value) {
        params.put(name, value);
        values.add(value);
    }

    /** The numbers sent, in order. */
    public List<Integer> numbers() {
        List<Integer> numbers = new ArrayList<>();
        for (JsonElement value : values) {
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
                numbers.add(value.getAsInt());
            }
        }
        return numbers;
    }

    /** The first object sent, either as a JSON member or as a JSON text in a string; null if none. */
    public JsonObject content() {
        for (JsonElement value : values) {
            if (value.isJsonObject()) {
                return value.getAsJsonObject();
            }
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() && value.getAsString().startsWith("{")) {
                return JsonParser.parseString(value.getAsString()).getAsJsonObject();
            }
        }
        return null;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static String quoteUnlessNumber(String value) {
        return value.matches("-?\\d+(\\.\\d+)?") ? value : new JsonPrimitive(value).toString();
    }
}
