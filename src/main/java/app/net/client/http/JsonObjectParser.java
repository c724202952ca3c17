package app.net.client.http;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.client.http.api.JsonParser;

/** The account client's answer parser (JsonParserFactory.create): an answer whose code is an error throws; else its JSON. */
public class JsonObjectParser extends JsonApiParser<JSONObject> implements JsonParser<JSONObject> {

    public JsonObjectParser(Context context) {
        super(context);
    }

    @Override
    public JSONObject parse(String string) throws ApiException {
        try {
            return new JSONObject(string);
        } catch (JSONException e) {
            throw new ApiException(-4115, "");
        }
    }
}
