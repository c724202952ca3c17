/*
 * Shows a step-history line chart inside a lazily loaded tab. When a point is tapped, text views
 * are filled with the calories, elapsed time and distance derived from that point's step count.
 * The view model is scoped to this fragment and built by a factory from StoreHolder, and it is
 * asked to load both on lazy load and each time the tab becomes visible to the user. onViewCreated
 * styles the chart, wires the navigation row and observes the view model's data, and each emitted
 * pair of entries and time labels flows into updateChart. All view lookups go through a
 * per-fragment id cache that is emptied in onDestroyView, so later lookups search the newly
 * created layout again.
 */
package app.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.store2.StoreHolder;
import app.store2.LiveDataObserveKt;
import app.home.AppConstants;
import app.analytics.events2.AppUtils;
import app.home.ui.common.ChartColors;
import app.home.StringIds;
import app.home.ViewIds;
import app.ui.fragment.util.StepConverter;
import app.home.ui.common.viewmodel.StepHistoryChartViewModel;
import app.loader.Texts;
import app.ui.tabs.base.LazyTabFragment;

public final class ChartFragment extends LazyTabFragment {
  /**
   * Holds the view model lazily; nothing is created until getViewModel is first called, and that
   * first call needs the fragment attached because the factory calls requireContext.
   */
  public final Lazy viewModel;
  /**
   * Maps a view id to the view found for it; it is filled only by getCachedView and emptied only
   * by clearViewCache.
   */
  public Map<Integer, View> viewCache;

  public ChartFragment() {
    super();
    this.viewCache = new LinkedHashMap<Integer, View>();
    // Runs only when the lazy view model is first resolved, so calling getViewModel before the
    // fragment is attached makes requireContext throw.
    final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
      @Override
      public final ViewModelProvider.Factory invoke() {
        final StoreHolder factory = StoreHolder.INSTANCE;
        final Context requireContext = ChartFragment.this.requireContext();
        return factory.createViewModelFactory(requireContext);
      }

      public FactoryProducer() {
        super(0);
      }
    }

    // Resolves the owner through the wrapped producer at call time and hands back that owner's
    // ViewModelStore.
    final class StoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
      public final Function0 ownerProducer;

      @Override
      public final ViewModelStore invoke() {
        final ViewModelStoreOwner receiver0 = (ViewModelStoreOwner) this.ownerProducer.invoke();
        final ViewModelStore viewModelStore = receiver0.getViewModelStore();
        return viewModelStore;
      }

      public StoreProducer(final Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
      }
    }

    // Always yields this fragment, so the view model lives in the fragment's own store rather than
    // the activity's.
    final class OwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
      public final Fragment fragment;

      public OwnerProducer(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
      }

      @Override
      public final Fragment invoke() {
        return this.fragment;
      }
    }

    final FactoryProducer factoryProducer = new FactoryProducer();
    final OwnerProducer ownerProducer = new OwnerProducer(this);
    // Only wires the three producers together here; the factory and store are queried when
    // getValue first runs.
    this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StepHistoryChartViewModel.class), new StoreProducer(ownerProducer), factoryProducer);
  }

  public final StepHistoryChartViewModel getViewModel() {
    // The first call creates the view model or takes it from the store, and later calls return
    // that same instance.
    return (StepHistoryChartViewModel) this.viewModel.getValue();
  }

  @Override
  public int getLayoutId() {
    return AppConstants.LAYOUT_CHART;
  }

  @Override
  public void initViews(final Bundle savedInstanceState) {
  }

  @Override
  public void lazyLoad() {
    super.lazyLoad();
    // Loads once when the tab is first shown lazily; onUserVisible below loads again on each later
    // return to the tab.
    this.getViewModel().load();
  }

  @Override
  public void onUserVisible() {
    super.onUserVisible();
    this.getViewModel().load();
  }

  /**
   * Applies static styling only and silently does nothing if the chart view is not found: zoom and
   * scaling are off while dragging stays on, the left axis starts at 0 with 7 unforced labels, and
   * the right axis and legend are hidden.
   */
  public final void setupChart() {
    LineChart lineChart = (LineChart) this.getCachedView(ViewIds.chart);
    if (lineChart != null) {
      lineChart.setDrawGridBackground(false);
      lineChart.setScaleEnabled(false);
      lineChart.setTouchEnabled(true);
      lineChart.setPinchZoom(false);
      Description description = lineChart.getDescription();
      description.setEnabled(false);
      lineChart.getLegend().setEnabled(false);
      lineChart.setDragEnabled(true);
      lineChart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
      lineChart.getAxisLeft().setLabelCount(7, false);
      lineChart.getAxisLeft().setAxisMinimum(0);
      lineChart.getAxisLeft().setGridColor(-1);
      lineChart.getAxisLeft().setTextColor(-16777216);
      lineChart.getAxisRight().setEnabled(false);
      lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
      lineChart.getXAxis().setAxisLineColor(ContextCompat.getColor(lineChart.getContext(), ChartColors.LINE_COLOR));
      lineChart.getXAxis().setGranularity((float) AppUtils.dipToPx(0.45f));
      lineChart.getXAxis().setDrawGridLines(false);
      // Plays a 1000 ms animation on both axes once, at setup time, not on later data updates.
      lineChart.animateXY(1000, 1000);
    }
  }

  /**
   * Installs axis formatters, then either swaps entries into the existing first data set or builds
   * and styles a new one, and finally attaches the selection listener and redraws.
   */
  public final void updateChart(final ArrayList<Entry> entries, final String[] timeLabels) {
    XAxis popupPosition = null;
    final LineChart lineChart = (LineChart) this.getCachedView(ViewIds.chart);
    if (lineChart != null) {
      popupPosition = lineChart.getXAxis();
    }
    if (popupPosition != null) {
      // X labels show the part of each time label after the separator
      popupPosition.setValueFormatter(new ValueFormatter() {

        @Override
        public String getAxisLabel(final float value, final AxisBase axis) {
          // The x value is truncated and used as an index into timeLabels, so entries are expected
          // to have x values 0 to n-1 matching label positions; for example x 2.0 reads
          // timeLabels[2].
          final String date2 = timeLabels[(int) value];
          String value2;
          if (date2 != null) {
            // The limit of 2 keeps everything after the first separator match together in the
            // second part.
            final List second = StringsKt.split(date2, Pattern.compile(Texts.decode("")), 2);
            String element;
            if (second != null && (element = (String) second.get(1)) != null) {
              value2 = element;
            }
            else {
              // Falls back to the raw float text, such as "3.0" for x 3.
              value2 = String.valueOf(value);
            }
          }
          else {
            value2 = String.valueOf(value);
          }
          return value2;
        }
      });
    }
    final LineChart lineChart2 = (LineChart) this.getCachedView(ViewIds.chart);
    YAxis axisLeft = null;
    if (lineChart2 != null) {
      axisLeft = lineChart2.getAxisLeft();
    }
    if (axisLeft != null) {
      axisLeft.setValueFormatter(new ValueFormatter() {
          @Override
          public String getAxisLabel(final float value, final AxisBase axis) {
              // Casting truncates toward zero, so a tick at 12.7 is labelled "12".
              return String.valueOf((int) value);
          }
      });
    }
    // On the first update the chart has no data and the else branch builds it; later updates reuse
    // the styled set so only the entries change.
    if (((LineChart) this.getCachedView(ViewIds.chart)).getData() != null && ((LineData) ((LineChart) this.getCachedView(ViewIds.chart)).getData()).getDataSetCount() > 0) {
      // Reuse the existing data set and only swap its entries
      final LineDataSet lineDataSet = (LineDataSet) ((LineData) ((LineChart) this.getCachedView(ViewIds.chart)).getData()).getDataSetByIndex(0);
      if (lineDataSet == null) {
        throw new NullPointerException(Texts.decode(""));
      }
      // After replacing entries, both notifications are needed so LineData recomputes its min and
      // max and the chart recomputes its axis ranges; without them the axes keep the old bounds.
      lineDataSet.setValues((List) entries);
      final LineChart lineChart3 = (LineChart) this.getCachedView(ViewIds.chart);
      if (lineChart3 != null) {
        final LineData lineData = (LineData) lineChart3.getData();
        if (lineData != null) {
          lineData.notifyDataChanged();
        }
      }
      final LineChart lineChart4 = (LineChart) this.getCachedView(ViewIds.chart);
      if (lineChart4 != null) {
        lineChart4.notifyDataSetChanged();
      }
    }
    else {
      final LineDataSet lineDataSet2 = new LineDataSet((List) entries, Texts.decode(""));
      lineDataSet2.setDrawValues(false);
      lineDataSet2.setColor(-16741633);
      lineDataSet2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
      lineDataSet2.setCircleColor(-16741633);
      // Line width and circle radius are given in dp and converted to pixels.
      lineDataSet2.setLineWidth((float) AppUtils.dipToPx(2.0f));
      lineDataSet2.setCircleRadius((float) AppUtils.dipToPx(1.5f));
      lineDataSet2.setFillColor(1275115516);
      lineDataSet2.setDrawFilled(true);
      final FragmentActivity activity = this.getActivity();
      // The fill drawable is only set while an activity is attached; otherwise null is passed.
      lineDataSet2.setFillDrawable((activity != null) ? ContextCompat.getDrawable((Context) activity, AppUtils.CHART_FILL) : null);
      // Makes the filled area end at the left axis minimum, which setupChart sets to 0.
      lineDataSet2.setFillFormatter(new IFillFormatter() {
          @Override
          public final float getFillLinePosition(final ILineDataSet lineDataSet, final LineDataProvider lineDataProvider) {
              return getLeftAxisMinimum(ChartFragment.this, lineDataSet, lineDataProvider);
          }
      });
      lineDataSet2.setValueFormatter(new ValueFormatter() {
          @Override
          public String getFormattedValue(final float value) {
              // Value labels are turned off above, but any value text that is drawn would show
              // whole numbers.
              return String.valueOf((int) value);
          }
      });
      final LineChart lineChart5 = (LineChart) this.getCachedView(ViewIds.chart);
      if (lineChart5 != null) {
        final LineData lineData2 = new LineData((ILineDataSet) lineDataSet2);
        lineData2.setValueTextSize(9.0f);
        lineChart5.setData(lineData2);
      }
    }
    final LineChart lineChart6 = (LineChart) this.getCachedView(ViewIds.chart);
    if (lineChart6 != null) {
      // A new listener is set on every update and replaces the previous one.
      lineChart6.setOnChartValueSelectedListener((OnChartValueSelectedListener) new OnChartValueSelectedListener() {
          @Override
          public void onValueSelected(final Entry entry, final Highlight highlight) {
              // A null entry is treated as 0 steps, so the stats show the values for zero steps.
              updateStats((entry != null) ? ((int) entry.getY()) : 0);
          }

          @Override
          public void onNothingSelected() {
          }
      });
      // Forces a redraw so that formatter and data changes appear immediately.
      lineChart6.invalidate();
    }
  }

  /**
   * Builds an ARouter route carrying two string extras, one of them the fragment's title string
   * resource, and starts navigation; the fragment is passed in explicitly because the method is
   * static.
   */
  public static final void onNavigateClick(final ChartFragment fragment, final View view) {
    ARouter.getInstance().build(Texts.decode("")).withString(Texts.decode(""), fragment.getString(StringIds.title)).withString(Texts.decode(""), Texts.decode("")).navigation();
  }

  /**
   * Derives every stat from the same step count through StepConverter, formatting the float
   * calorie and kilometre values with format strings.
   */
  public final void updateStats(final int steps) {
    final TextView statsText1 = (TextView) this.getCachedView(ViewIds.statsText1);
    final String value = String.format(Texts.decode(""), Arrays.copyOf(new Object[] { Float.valueOf(StepConverter.INSTANCE.toCalories(steps)) }, 1));
    statsText1.setText((CharSequence) value);
    // The parts are printed without zero padding, so 0 hours, 5 minutes and 7 seconds gives the
    // hour placeholder, then ":5:7".
    final StepConverter.Duration duration = StepConverter.INSTANCE.toElapsedTime(steps);
    final int hours = duration.getHours();
    final int minutes = duration.getMinutes();
    final int seconds = duration.getSeconds();
    // A zero part is shown with its own placeholder text instead of the number
    ((TextView) this.getCachedView(ViewIds.durationText)).setText((CharSequence) new StringBuilder()
        .append(hours == 0 ? Texts.decode("") : String.valueOf(hours)).append(':')
        .append(minutes == 0 ? Texts.decode("") : String.valueOf(minutes)).append(':')
        .append(seconds == 0 ? Texts.decode("") : String.valueOf(seconds)).toString());
    final TextView statsText2 = (TextView) this.getCachedView(ViewIds.statsText2);
    final String value2 = String.format(Texts.decode(""), Arrays.copyOf(new Object[] { Float.valueOf(StepConverter.INSTANCE.toKilometers(steps)) }, 1));
    statsText2.setText((CharSequence) value2);
  }

  @Override
  public void clearViewCache() {
    // Drops every cached view so that no view from a destroyed layout is returned.
    this.viewCache.clear();
  }

  // Finds a view of the fragment by id and caches it once found
  public View getCachedView(final int i) {
    final Map<Integer, View> viewCache = this.viewCache;
    View viewCache2;
    // Misses are not cached, so an id that is not yet in the layout is searched again on the next
    // call; with no root view the result is null.
    if ((viewCache2 = viewCache.get(i)) == null) {
      final View view = this.getView();
      if (view != null && (viewCache2 = view.findViewById(i)) != null) {
        viewCache.put(i, viewCache2);
      }
      else {
        viewCache2 = null;
      }
    }
    return viewCache2;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Styling is applied before the data observer is registered, so the first data to arrive is
    // drawn on an already configured chart.
    this.setupChart();
    final LinearLayout cachedView = (LinearLayout) this.getCachedView(ViewIds.navigateLayout);
    if (cachedView != null) {
      // Routes clicks on the navigation row to the static handler with this fragment.
      cachedView.setOnClickListener(it -> onNavigateClick(this, it));
    }
    // Adapts the observer to a Kotlin one-argument function; the generic invoke casts the value to
    // a pair of entries and labels and returns Unit.
    final class ChartDataObserver extends Lambda implements Function1 {
      public ChartDataObserver() {
        super(1);
      }

      @Override
      public Object invoke(final Object data) {
        invoke((Pair<? extends ArrayList<Entry>, String[]>) data);
        return Unit.INSTANCE;
      }

      public final void invoke(final Pair<? extends ArrayList<Entry>, String[]> pair) {
        ChartFragment.this.updateChart(pair.getFirst(), pair.getSecond());
      }
    }
    // Each pair the view model emits is passed to updateChart as its entries and time labels.
    LiveDataObserveKt.observeData(this, this.getViewModel().getData(), new ChartDataObserver());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the cache after the base teardown so that views from the old layout are not held
    // between view lifecycles.
    this.clearViewCache();
  }

  // The chart fill reaches down to the left axis minimum
  public static final float getLeftAxisMinimum(final ChartFragment fragment, final ILineDataSet iLineDataSet, final LineDataProvider lineDataProvider) {
    // Reads the chart through the cache each time the fill line position is requested, so it
    // follows any later change to the axis minimum.
    return ((LineChart) fragment.getCachedView(ViewIds.chart)).getAxisLeft().getAxisMinimum();
  }

}
