package app.core.ui.main.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.loader.Texts;
import app.store.mmkv.MmkvHolder;
import app.viewmodel.BaseViewModel;
import app.weather.model.WeatherItem;
import app.weather.model.WeatherItemJson;
import ui.list.Option;

/** The saved weather entries, read from the list that the weather cards are made from. */
public final class WeatherListViewModel extends BaseViewModel {
    private final MutableLiveData<Option> state = new MutableLiveData<>(Option.Empty.INSTANCE);
    private final List<WeatherItem> items = new ArrayList<>();

    public LiveData<Option> getState() {
        return state;
    }

    public void load() {
        String json = MmkvHolder.Companion.getString(Texts.decode(""), "");
        List<WeatherItem> stored = json.isEmpty() ? new ArrayList<>() : WeatherItemJson.fromJson(json);
        if (stored == null) {
            state.setValue(Option.Missing.INSTANCE);
            return;
        }
        items.clear();
        items.addAll(stored);
        state.setValue(new Option.Present<>(new ArrayList<>(items)));
    }

    /** Removes the entry at the position and saves the list without it. */
    public void remove(int position) {
        items.remove(position);
        MmkvHolder.Companion.putString(Texts.decode(""), WeatherItemJson.toJson(items));
    }
}
