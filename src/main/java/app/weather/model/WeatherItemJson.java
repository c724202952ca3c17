package app.weather.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;

public final class WeatherItemJson {

    // Written with the same keys that fromJson reads back
    public static final String toJson(List<WeatherItem> weathers) {
        Intrinsics.checkNotNullParameter(weathers, Texts.decode(""));
        JSONArray jsonArray = new JSONArray();
        try {
            for (WeatherItem item : weathers) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(Texts.decode(""), item.date);
                jsonObject.put(Texts.decode(""), item.type);
                jsonObject.put(Texts.decode(""), item.value);
                jsonObject.put(Texts.decode(""), item.note);
                jsonArray.put(jsonObject);
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return jsonArray.toString();
    }

    public static final List<WeatherItem> fromJson(String json) {
        Intrinsics.checkNotNullParameter(json, Texts.decode(""));

        List<WeatherItem> result;
        try {
            JSONArray jsonArray = new JSONArray(json);
            ArrayList<WeatherItem> items = new ArrayList<>();
            int start = 0;
            int length = jsonArray.length();

            for (int index = start; index < length; ++index) {
                JSONObject jsonObject = jsonArray.getJSONObject(index);
                String text = jsonObject.optString(Texts.decode(""));
                Intrinsics.checkNotNullExpressionValue(text, Texts.decode(""));
                String date = text;
                text = jsonObject.getString(Texts.decode(""));
                Intrinsics.checkNotNullExpressionValue(text, Texts.decode(""));
                String type = text;
                text = jsonObject.optString(Texts.decode(""));
                Intrinsics.checkNotNullExpressionValue(text, Texts.decode(""));
                String value = text;
                text = jsonObject.optString(Texts.decode(""));
                Intrinsics.checkNotNullExpressionValue(text, Texts.decode(""));
                items.add(new WeatherItem(date, type, value, text));
            }

            result = items;
        } catch (Exception e) {
            result = null;
        }

        return result;
    }
}
