package HomeRequestParams.feature.list.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldeza.stepcount.R;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.identity.AppContext;

/** The exercises of the exercise list, read once from res/raw/exercise_items.json. */
public final class ExerciseItemRepository {
    public static final ExerciseItemRepository charset = new ExerciseItemRepository();

    private List<ItemData> items;

    public synchronized List<ItemData> getItems() {
        if (items == null) {
            Context context = AppContext.getContext();
            try (Reader reader = new InputStreamReader(
                    context.getResources().openRawResource(R.raw.exercise_items), StandardCharsets.UTF_8)) {
                items = new Gson().fromJson(reader, new TypeToken<List<ItemData>>() {
                }.getType());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return items;
    }
}
