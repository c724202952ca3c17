package app.util.cache;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Supplies the target type handed to Gson when parsing: the saved danmu list.
public final class JsonUtil$2 extends TypeToken<ArrayList<String>> {
}
