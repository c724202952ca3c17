/*
 * Shows today's step count as a counting number, a progress ring toward a step target, derived
 * calories, walking time and distance, and a seven-point line chart of daily steps. onResume and
 * each PageKey event call refreshData, which reads the step counter channel and passes the count
 * to animateStepCount, updateSummary and the chart entries; updateSummary ends in
 * updateProgressPercent, which restarts the ring through animateProgress only when the percentage
 * changes. The target comes from the Wp channel after setupChart and from CacheEntry events. All
 * view lookups go through findView's id cache, which onDestroyView clears. EventBus delivery runs
 * only between onStart and onStop.
 */
package com.norbefen.app.home.ui;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import com.github.mikephil.charting.formatter.AxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import widget.RingProgressView;

import app.ui.tabs.base.LazyTabFragment;
import com.norbefen.app.home.R;
import app.dialog.countdown.WeeklyUsageCountdownDialog;
import app.client.app.home.ui.dialog.CountdownDialog;
import app.dialog.countdown.MessageDialog;
import app.ui.fragment.util.StepConverter;
import app.ui.item.ItemView;
import app.loader.Texts;
import app.analytics.events2.AppUtils;
import app.analytics.events2.ChannelRegistry;
import app.cache.key.PageKey;
import app.cache.entry.CacheEntry;

public final class StepsOverviewFragment extends LazyTabFragment {
    /**
     * Seven chart values ordered oldest to newest, matching lastSevenDays, so index 6 is today;
     * refreshData overwrites only that slot.
     */
    public final ArrayList<Float> weeklySteps = new ArrayList<>(7);

    /**
     * Shared 0 to 100 animator reused by every animateStepCount call; the value is read as a
     * percentage of the step difference, and onDetach cancels it.
     */
    public final ValueAnimator stepCountAnimator = ValueAnimator.ofFloat(0.0F, 100.0F);
    /**
     * Rebuilt by each animateProgress call; onDestroyView ends it and drops the reference.
     */
    public ValueAnimator progressAnimator;
    /**
     * Last percentage sent to the ring, kept so updateProgressPercent can skip restarting an
     * identical animation.
     */
    public int progressPercent;
    /**
     * Divisor for the percentage; 5000 applies until showWalkTarget or onTargetEvent replaces it.
     */
    public int targetSteps = 5000;
    /**
     * Maps view ids to views already found, filled lazily by findView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();


    /**
     * Each open* handler ignores the clicked view and navigates through ARouter to a route built
     * from a Texts.decode string.
     */
    public static final void openCalendar(View v) {
        ARouter.getInstance().build(Texts.decode("")).navigation();
    }

    public static final void openCountDown(View v) {
        ARouter.getInstance().build(Texts.decode("")).navigation();
    }

    public static final void openWalkDistance(View v) {
        ARouter.getInstance().build(Texts.decode("")).navigation();
    }

    /**
     * Uses the CountdownDialog imported from the home dialog package, not the one
     * onDrinkWaterClick names in full.
     */
    public static final void onEatClick(StepsOverviewFragment it, View v) {
        new CountdownDialog(it.requireHostActivity()).show();
    }

    public static final void openCalorieConsume(View v) {
        ARouter.getInstance().build(Texts.decode("")).navigation();
    }

    public static final void onDrinkWaterClick(StepsOverviewFragment it, View v) {
        new app.dialog.countdown.CountdownDialog(it.requireHostActivity()).show();
    }


    /**
     * Counts the walk number up from its previous value while the shared animator runs from 0 to 100.
     */
    public static final void animateWalkText(int walk, StepsOverviewFragment it, Ref.IntRef lastSteps, ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        if (animatedValue == null) {
            throw new NullPointerException(Texts.decode(""));
        } else {
            // Scales the whole difference by the animated fraction; with walk 300 and value 50.0
            // this gives 150, and at 100.0 the text reaches the base plus 300, the target.
            int addSteps = (int) (walk * (((Float) animatedValue) / 100));
            
            TextView textView = (TextView) it.findView(R.id.tv_walk_num);
            if (textView != null) {
                // Adds to the base captured when the animation began, not to the text's current
                // value, so each frame sets an absolute number.
                textView.setText(String.valueOf(lastSteps.element + addSteps));
            }
        }
    }

    public static final void showWalkTarget(StepsOverviewFragment it) {
        // Reads the step target from the Wp channel, then shows it after a slash beside the step
        // number.
        it.targetSteps = ChannelRegistry.getWpChannel().getWpStatus();
        
        TextView view = (TextView) it.findView(R.id.tv_walk_num_fix);
        if (view != null) {
            view.setText("/" + it.targetSteps);
        }
        
        // Recomputes the ring because the divisor may have changed while the step count stayed the
        // same.
        it.updateProgressPercent();
    }

    public static final void applySummary(StepsOverviewFragment it, int steps) {
        // Called by the chart's selection listener so a tapped day's value fills the summary
        // texts.
        it.updateSummary(steps);
    }

    /**
     * Drives the ring indicator.
     *
     * @param it
     * @param value
     */
    public static final void setProgressRing(StepsOverviewFragment it, ValueAnimator value) {
        Object animatedValue = value != null ? value.getAnimatedValue() : null;
        // Only Integer values are applied, which matches the ofInt animator built in
        // animateProgress.
        if (animatedValue instanceof Integer) {
            RingProgressView progressRing = (RingProgressView) it.findView(R.id.progress_ring);
            if (progressRing != null) {
                progressRing.setProgress(((Number) animatedValue).intValue());
            }
        }
    }

    public static final void onDayNightClick(StepsOverviewFragment it, View v) {
        new MessageDialog(it.requireHostActivity()).show();
    }

    /**
     * Bound to the head image in bindClicks; a tap does nothing.
     */
    public static final void onHeadClick(View v) {
    }

    public static final void onSportClick(StepsOverviewFragment it, View v) {
        new WeeklyUsageCountdownDialog(it.requireHostActivity()).show();
    }

    public static final void openStepDetail(View v) {
        // Opens the step detail route with one int extra set to 1.
        ARouter.getInstance().build(Texts.decode("")).withInt(Texts.decode(""), 1).navigation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setRootView((View) null);
        
        if (progressAnimator != null) {
            // end jumps the animator to its final value before the reference is dropped, so no
            // animation keeps running after the view is gone.
            progressAnimator.end();
        }
        progressAnimator = null;
        
        // Cached views belong to the destroyed hierarchy, so the cache is emptied before a new
        // view can be created.
        clearViewCache();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ValueAnimator valueAnimator = stepCountAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so the number, summary and chart catch up with steps counted
        // while the tab was hidden.
        refreshData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregister in onStop, so each subscriber method only
        // receives events while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onStepsCountRefreshedEvent(PageKey it) {
        // The event's payload is ignored; the event only triggers a new read of the step counter.
        refreshData();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onTargetEvent(CacheEntry it) {
        // Takes the target from the event's version value and shows it the same way showWalkTarget
        // does.
        targetSteps = it.version();
        
        TextView view = (TextView) findView(R.id.tv_walk_num_fix);
        if (view != null) {
            view.setText("/" + targetSteps);
        }
        
        updateProgressPercent();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Random values for the chart; today's entry is replaced in refreshData
        for (int i = 0; i < 7; i++) {
            weeklySteps.add(
                    (float) RangesKt.random(new IntRange(300, 500), Random.Default));
        }
        // Runs after the random values are in place so the first refreshData finds seven entries
        // to read.
        setupChart();
    }

    /**
     * Updates local cache with the latest step count and
     * reflects it on chart and summary.
     */
    public final void refreshData() {
        final int currentSteps = ChannelRegistry.getStepCounterChannel().getStepCount();
        // Runs before updateSummary and the chart update, reading the number currently on screen
        // as its starting point.
        animateStepCount(currentSteps);
        updateSummary(currentSteps);
        // Puts today's live count into the last slot, the position lastSevenDays gives to today.
        weeklySteps.set(6, (float) currentSteps);

        ArrayList<Entry> entries = new ArrayList<>();
        final String[] ss = lastSevenDays();
        // Uses the index as the x value, so x positions 0 to 6 line up with the date strings in
        // ss.
        for (int i = 0, length = ss.length; i < length; i++) {
            entries.add(new Entry( (i), weeklySteps.get(i)));
        }

        LineChart chart = (LineChart) findView(R.id.line_chart);
        if (chart != null) {
            // Turns an x position back into its date string, splits it with a pattern into at most
            // two parts and shows the part after the first match; otherwise the raw number is
            // shown.
            chart.getXAxis().setValueFormatter(new AxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    String label = ss[(int) value];

                    if (label != null) {
                        Pattern pattern = Pattern.compile(Texts.decode(""));
                        
                        List<String> split = StringsKt.split(label, pattern, 2);

                        if (split != null) {
                            String s = split.get(1);

                            if (s != null) {
                                return s;
                            }
                        }
                    }

                    return String.valueOf(value);
                }
            });

            chart.getAxisLeft().setValueFormatter(new AxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Drops the fraction from left axis labels, so 1234.7 shows as 1234.
                    return String.valueOf((int) (value));
                }
            });

            // First call builds and styles the data set; later calls only swap its entries,
            // keeping the styling.
            if (chart.getData() == null || chart.getData().getDataSetCount() <= 0) {
                LineDataSet lineDataSet = new LineDataSet(entries, Texts.decode(""));
                lineDataSet.setDrawValues(false);
                lineDataSet.setColor(0xFFFF521E);
                lineDataSet.setMode(LineDataSet.Mode.LINEAR);
                lineDataSet.setFillColor(0xFFFF521F);
                lineDataSet.setDrawFilled(false);
                lineDataSet.setLineWidth((float) AppUtils.dipToPx(1.5f));
                lineDataSet.setCircleRadius((float) AppUtils.dipToPx(1.0f));

                lineDataSet.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return String.valueOf((int) (value));
                    }
                });

                LineData lineData = new LineData(lineDataSet);
                lineData.setValueTextSize(9f);
                chart.setData(lineData);
            } else {
                ILineDataSet dataSetByIndex = chart.getData().getDataSetByIndex(0);
                if (dataSetByIndex == null) {
                    throw new NullPointerException(Texts.decode(""));
                } else {
                    ((LineDataSet) dataSetByIndex).setValues(entries);
                    // Both the data and the chart are notified so the chart recomputes its value
                    // range before redrawing.
                    chart.getData().notifyDataChanged();
                    chart.notifyDataSetChanged();
                }
            }
            chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onNothingSelected() {

                }

                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // A null entry falls back to 0 steps for the summary.
                    StepsOverviewFragment.applySummary(StepsOverviewFragment.this, e != null ? (int) e.getY() : 0);
                }
            });
            // Forces a redraw with the new entries and formatters.
            chart.invalidate();
        }
    }

    /**
     * Configures line chart styling and binds the click handlers.
     */
    public final void setupChart() {
        // Hands the created view to the base class before any lookups.
        setRootView(getView());
        final LineChart chart = (LineChart) findView(R.id.line_chart);
        if (chart != null) {

            chart.setDrawGridBackground(false);
            chart.setScaleEnabled(false);
            chart.setTouchEnabled(true);
            chart.setPinchZoom(false);

            final Description description = chart.getDescription();
            description.setEnabled(false);

            final Legend l = chart.getLegend();
            l.setEnabled(false);

            chart.setDragEnabled(true);

            chart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            // Asks for seven left axis labels without forcing them, so the chart may adjust the
            // count to fit round values.
            chart.getAxisLeft().setLabelCount(7, false);
            // Keeps zero as the bottom of the left axis at any data range.
            chart.getAxisLeft().setAxisMinimum(0f);
            chart.getAxisLeft().setGridColor(Color.WHITE);
            chart.getAxisLeft().setAxisLineColor(Color.BLACK);
            chart.getAxisRight().setEnabled(false);

            chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            // Uses the theme color only when the activity and its resources are available;
            // otherwise x labels are transparent.
            chart.getXAxis().setTextColor(getActivity() != null && getActivity().getResources() != null
                    ? getActivity().getResources().getColor(R.color.chart_axis_text) : Color.TRANSPARENT);

            chart.getXAxis().setTextSize((float) AppUtils.dipToPx(0.45f));
            chart.getXAxis().setDrawGridLines(false);
            // Animates both axes over 1000 ms when the chart first draws.
            chart.animateXY(1000, 1000);
        }
        bindClicks();

        View rootView = getRootView();
        if (rootView != null) {
            // Posted to the view's message queue, so the target is read and the ring updated after
            // the current setup work finishes.
            rootView.post(() -> showWalkTarget(StepsOverviewFragment.this));
        }
    }

    /**
     * Animates the circular progress indicator to target value.
     */
    public final void animateProgress(int target) {
        if (progressAnimator != null) {
            // Stops an animation still in progress so two animators never drive the ring at the
            // same time.
            progressAnimator.cancel();
        }

        progressAnimator = null;
        // Always starts from 0, so each change replays the ring from empty; a target of 64 runs 0
        // to 64 over 1500 ms.
        progressAnimator = ValueAnimator.ofInt(0, target);

        if (progressAnimator != null) {
            progressAnimator.addUpdateListener(value -> setProgressRing(StepsOverviewFragment.this, value));
        }

        if (progressAnimator != null) {
            progressAnimator.setDuration(1500);
        }

        if (progressAnimator != null) {
            progressAnimator.start();
        }
    }

    /**
     * Smoothly animates walking count to new value.
     *
     * @param target
     */
    public final void animateStepCount(int target) {
        final Ref.IntRef lastSteps = new Ref.IntRef();
        int integerValue;
        // The current text is the starting point; a missing view or non-numeric text yields -1.
        try {
            TextView walkNumView = (TextView) findView(R.id.tv_walk_num);
            CharSequence text = walkNumView != null ? walkNumView.getText() : null;
            Integer intValue = StringsKt.toIntOrNull(String.valueOf(text));
            integerValue = intValue != null ? intValue : -1;
        } catch (Exception e) {
            integerValue = -1;
        }
        lastSteps.element = integerValue;

        // Without a numeric start, such as an empty text before the first count, nothing is
        // animated and the text is left as is.
        if (lastSteps.element == -1) {
            return;
        }

        if (lastSteps.element == target) {
            return;
        }

        final int i = target - lastSteps.element;
        // A lower count than shown is never animated down; the displayed number stays until a
        // higher count arrives.
        if (i <= 0) {
            return;
        }

        // A step of exactly one is written directly, since a counting animation would show no
        // intermediate values.
        if (lastSteps.element + 1 == target) {
            TextView walkNumView = (TextView) findView(R.id.tv_walk_num);
            if (walkNumView != null) {
                walkNumView.setText(String.valueOf(target));
            }
            return;
        }

        // Otherwise counts up over 2700 ms; with 1000 shown and target 1300, the text runs from
        // 1000 to 1300.
        stepCountAnimator.setDuration(2700);
        stepCountAnimator.start();
        // Removes the previous run's listener so only this run's difference and base write to the
        // text.
        stepCountAnimator.removeAllUpdateListeners();
        stepCountAnimator.addUpdateListener(value -> animateWalkText(i, StepsOverviewFragment.this, lastSteps, value));

    }

    /**
     * Recalculates percentage based on current steps and target.
     */
    public final void updateProgressPercent() {
        // Integer percentage from the live count; 3200 steps against 5000 gives 64, and 6000 steps
        // gives 120.
        final int percent = (ChannelRegistry.getStepCounterChannel().getStepCount() * 100) / targetSteps;
        if (percent != this.progressPercent) {
            this.progressPercent = percent;
            
            // Restarts the ring only when the percentage changed since the last run.
            animateProgress(percent);
        }
    }

    

    /**
     * Setup happens in onViewCreated through setupChart instead.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    /**
     * Builds an array of date strings for the last seven days.
     *
     * @return array containing dates starting from oldest to newest
     */
    public final String[] lastSevenDays() {
        final String[] dates = new String[7];
        final SimpleDateFormat format = new SimpleDateFormat(Texts.decode(""), Locale.getDefault());
        for (int i = 0; i < 7; i++) {
            // A fresh Calendar each pass keeps the offset relative to now instead of adding up.
            final Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -i);

            // Offset 0, today, goes to index 6 and offset 6 to index 0, giving oldest to newest
            // order.
            dates[6 - i] = format.format(calendar.getTime());
        }
        return dates;
    }

    /**
     * Updates summary UI for the given step count.
     *
     * @param step
     */
    public final void updateSummary(int step) {
        ((TextView) findView(R.id.home_white_tv_calorie)).setText(
                String.format(Texts.decode(""), StepConverter.INSTANCE.toCalories(step)));

        // Converts the step count into elapsed hours, minutes and seconds through StepConverter.
        final StepConverter.Duration duration = StepConverter.INSTANCE.toElapsedTime(step);
        final int hours = duration.getHours();
        final int minutes = duration.getMinutes();
        final int seconds = duration.getSeconds();
        TextView timeTextView = (TextView) findView(R.id.tv_walk_time);
        if (timeTextView != null) {
            // Each zero part is replaced by a Texts.decode string and other parts are printed
            // without padding, so 1 h 5 min 30 s shows as 1:5:30.
            timeTextView.setText((hours == 0 ? Texts.decode("") : String.valueOf(hours)) + ':' +
                    (minutes == 0 ? Texts.decode("") : String.valueOf(minutes)) + ':' +
                    (seconds == 0 ? Texts.decode("") : String.valueOf(seconds)));
        }

        ((TextView) findView(R.id.home_white_tv_km)).setText(
                String.format(Texts.decode(""), StepConverter.INSTANCE.toKilometers(step)));

        final TextView view3 = (TextView) findView(R.id.tv_walk_distance);

        if (view3 != null) {
            // The distance and calorie rows below the ring repeat the converted values with their
            // own formats.
            view3.setText(String.format(Texts.decode(""), StepConverter.INSTANCE.toKilometers(step)));
        }

        final TextView view4 = (TextView) findView(R.id.tv_walk_calorie);

        if (view4 != null) {
            view4.setText(String.format(Texts.decode(""), StepConverter.INSTANCE.toCalories(step)));
        }
        // The ring uses the live step count, not the given step value, so selecting a chart day
        // changes the texts but not the ring.
        updateProgressPercent();
    }


    /**
     * Attaches click listeners and sets up interactive elements.
     */
    public final void bindClicks() {
        // The ItemView cast is assigned to a FrameLayout, so ItemView is a FrameLayout subclass.
        final FrameLayout signLayout = (ItemView) findView(R.id.home_white_day_night_sign);


        if (signLayout != null) {
            signLayout.setOnClickListener(v -> onDayNightClick(StepsOverviewFragment.this, v));
        }

        final FrameLayout heartLayout = (ItemView) findView(R.id.home_white_drink_water);
        if (heartLayout != null) {
            heartLayout.setOnClickListener(v -> onDrinkWaterClick(StepsOverviewFragment.this, v));
        }

        final ImageView temperatureView = (ImageView) findView(R.id.img_head);
        if (temperatureView != null) {
            temperatureView.setOnClickListener(StepsOverviewFragment::onHeadClick);
        }

        final FrameLayout bloodSugarLayout = (ItemView) findView(R.id.home_white_eat);
        if (bloodSugarLayout != null) {
            bloodSugarLayout.setOnClickListener(v -> onEatClick(StepsOverviewFragment.this, v));
        }

        final FrameLayout glucoseLayout = (ItemView) findView(R.id.home_white_sport);

        if (glucoseLayout != null) {
            glucoseLayout.setOnClickListener(v -> onSportClick(StepsOverviewFragment.this, v));
        }

        final ConstraintLayout countdownLayout = (ConstraintLayout) findView(R.id.layout_count_down);

        if (countdownLayout != null) {
            countdownLayout.setOnClickListener(StepsOverviewFragment::openCountDown);
        }

        TextView calendarText = (TextView) findView(R.id.tv_step_detail);

        if (calendarText != null) {
            calendarText.setOnClickListener(StepsOverviewFragment::openStepDetail);
        }

        final ConstraintLayout dateStepTextLayout = (ConstraintLayout) findView(R.id.layout_calendar);

        if (dateStepTextLayout != null) {
            dateStepTextLayout.setOnClickListener(StepsOverviewFragment::openCalendar);
        }

        final ConstraintLayout stepGoalTextLayout = (ConstraintLayout) findView(R.id.layout_kal_consume);

        if (stepGoalTextLayout != null) {
            stepGoalTextLayout.setOnClickListener(StepsOverviewFragment::openCalorieConsume);
        }

        final ConstraintLayout stepReachedTextLayout = (ConstraintLayout) findView(R.id.layout_walk_distance);

        if (stepReachedTextLayout != null) {
            stepReachedTextLayout.setOnClickListener(StepsOverviewFragment::openWalkDistance);
        }

        // Picks the eat item's description from three splash states: not ready, ready with an ad
        // loaded or visible, and ready otherwise.
        final String message;
        if (!ChannelRegistry.getSplashChannel().isSplashReady()) {
            message = Texts.decode("");
        } else if (ChannelRegistry.getSplashChannel().isAdLoaded() || ChannelRegistry.getSplashChannel().isVisible()) {
            message = Texts.decode("");
        } else {
            message = Texts.decode("");
        }
        // Same id as the eat layout above, looked up again as an ItemView to set its description
        // text.
        ItemView itemView = (ItemView) findView(R.id.home_white_eat);
        if (itemView != null) {
            itemView.setItemtaskDesc(new SpannableString(message));
        }
    }


    @Override
    public int getLayoutId() {
        // Layout whose ids findView looks up.
        return R.layout.fragment_home;
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    public View findView(int i) {
        View view = viewCache.get(i);
        // Only hits are cached; a missing view is searched again on every call and gives null
        // before the view exists.
        if (view == null) {
            View view2 = getView();
            view = view2 != null ? view2.findViewById(i) : null;
            if (view != null) {
                viewCache.put(i, view);
            } else {
                view = null;
            }
        }
        return view;
    }

}
