/*
 * Returns a new JsonObjectParser for the context as a raw JsonParser.
 */
package app.net.client.http;

import android.content.Context;

import app.net.client.http.api.JsonParser;

public class JsonParserFactory {
    
    public static <T> JsonParser create(Context context) {
        return new JsonObjectParser(context);
    }
}
