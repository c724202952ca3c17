package app.home.ui.common.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.data.Entry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

import app.analytics.events2.ChannelRegistry;
import app.viewmodel.BaseViewModel;

/**
 * The step history chart's data: one entry a day for the last seven days (oldest first, today
 * last) from the step counter's history, and the days' labels ("yyyy-MM-dd").
 */
public final class StepHistoryChartViewModel extends BaseViewModel {

    private final MutableLiveData<Pair<ArrayList<Entry>, String[]>> data = new MutableLiveData<>();

    public LiveData<Pair<ArrayList<Entry>, String[]>> getData() {
        return data;
    }

    public void load() {
        Map<String, Integer> history = ChannelRegistry.getStepCounterChannel().getStepHistory();
        SimpleDateFormat key = new SimpleDateFormat("yyyyMMdd", Locale.US);
        SimpleDateFormat label = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        ArrayList<Entry> entries = new ArrayList<>();
        String[] labels = new String[7];
        for (int i = 0; i < 7; i++) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, i - 6);
            Integer steps = history.get(key.format(day.getTime()));
            entries.add(new Entry(i, steps != null ? steps : 0));
            labels[i] = label.format(day.getTime());
        }
        data.setValue(new Pair<>(entries, labels));
    }
}
