/*
 * Shows the current step count against a step goal as an animated ring, a styled count label,
 * three derived stats (time, distance, calories) and a seven-point line chart. onViewCreated seeds
 * chartValues with random values and then calls setupChart, which styles the chart, reads the goal
 * and draws the ring and label. onResume and PageKey events run refreshSteps, which updates the
 * stats and the ring and then rebuilds the chart with today's point set to the live count. Between
 * onStart and onStop, CacheEntry events replace stepGoal. stepGoal, lastProgress, chartValues and
 * progressAnimator are shared by all of these paths.
 */
package app.home.ui

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import app.analytics.events2.ChannelRegistry
import app.cache.key.PageKey
import app.cache.entry.CacheEntry
import app.home.AppConstants
import app.home.ViewIds
import app.ui.fragment.util.StepConverter
import app.loader.Texts
import app.ui.tabs.base.LazyTabFragment
import app.analytics.events2.AppUtils.dipToPx
import app.ui.style.DisplayUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.AxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import widget.RingProgressView

class StepsOverviewFragment : LazyTabFragment() {
    /**
     * Holds the last percent that was animated, so updateProgress replays the ring only when the
     * integer percent changes.
     */
    private var lastProgress = 0
    /**
     * Holds seven chart points, oldest first; refreshSteps overwrites index 6 with the live count,
     * and indices 0 to 5 keep the random seeds.
     */
    private val chartValues = ArrayList<Float>(7)
    /**
     * Divisor for the ring percent; setupChart replaces it from the wp channel and onTargetEvent
     * replaces it from the event.
     */
    private var stepGoal = 20000
    /**
     * Kept so a new animateProgress call can cancel the running animation and onDestroyView can
     * end it.
     */
    private var progressAnimator: ValueAnimator? = null

    override fun onDestroyView() {
        super.onDestroyView()
        this.rootView = null
        // end() jumps the ring animation to its final value; dropping the reference lets the next
        // animateProgress start from a clean state.
        progressAnimator?.end()
        progressAnimator = null
    }
    private val ringAnimator = ValueAnimator.ofFloat(0f, 100f)

    override fun onDetach() {
        super.onDetach()
        ringAnimator?.cancel()
    }

    override fun initViews(bundle: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return AppConstants.STEPS_OVERVIEW_LAYOUT
    }

    override fun onResume() {
        super.onResume()
        refreshSteps()
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so both handlers receive events only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStepsCountRefreshedEvent(wPSetStepEvent: PageKey) {
        // The event payload is ignored; any PageKey post only triggers a full refresh.
        refreshSteps()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTargetEvent(targetEvent: CacheEntry) {
        GlobalScope.launch(Dispatchers.Main) {
            // The new goal is taken from the event's version field, and the work is posted to the
            // main dispatcher instead of running inline.
            stepGoal = targetEvent.version
            updateProgress()
            updateStepText()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds seven values from 300 to 500 inclusive, for example 412f; refreshSteps reads
        // indices 0 to 6, so these adds must happen before the first onResume refresh.
        for (i in 0 until 7) {
            val randomFloat = (300..500).random().toFloat()
            chartValues.add(randomFloat)
        }
        setupChart()
    }

    fun updateStepText() {
        val steps = ChannelRegistry.getStepCounterChannel().stepCount
        val text = Texts.decode("") + "$steps" + Texts.decode("") + "$stepGoal"
        val spannable = SpannableString(text)
        // The span covers offsets 3 to steps.length + 4; for 8421 steps that is 3 to 8, a
        // five-character range drawn at 36dp.
        spannable.setSpan(
            AbsoluteSizeSpan(
                DisplayUtils.toPixels(context, 36f)
            ), 3, steps.toString()
                .length + 4, 0
        )
        spannable.setSpan(StyleSpan(Typeface.BOLD), 3, steps.toString().length + 4, 0)
        (view?.findViewById<TextView>(ViewIds.stepsText) as TextView).text = spannable
    }

    fun setupChart() {
        rootView = view
        val lineChart = view?.findViewById<LineChart>(ViewIds.chart)
        lineChart?.run {
            setDrawGridBackground(false)
            setScaleEnabled(false)
            setTouchEnabled(true)
            setPinchZoom(false)
            getDescription().setEnabled(false)
            getLegend().setEnabled(false)
            setDragEnabled(true)
            getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            getAxisLeft().setLabelCount(7, false)
            getAxisLeft().setAxisMinimum(0f)
            getAxisLeft().setTextColor(-1)
            getAxisLeft().setGridColor(-1)
            getAxisRight().setEnabled(false)
            getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM)
            getXAxis().setAxisLineColor(-1)
            // Converts a 0.45 dip value to pixels, then to a float for the axis text size.
            getXAxis().setTextSize(dipToPx(0.45f).toFloat())
            getXAxis().setDrawGridLines(false)
            getXAxis().setGridColor(-1)
            getXAxis().setTextColor(-1)
            animateXY(1000, 1000)
        }
        setupClickListeners()
        // The goal is read before updateProgress runs, because updateProgress divides by it.
        stepGoal = ChannelRegistry.getWpChannel().wpStatus
        updateProgress()
        updateStepText()
    }

    fun animateProgress(targetProgress: Int) {
        // Cancelling first stops two animators from setting the ring at the same time; each run
        // starts at 0, so the ring refills from empty.
        progressAnimator?.cancel()
        progressAnimator = null
        progressAnimator = ValueAnimator.ofInt(0, targetProgress).apply {
            addUpdateListener { animator ->
                val progress = animator.animatedValue as? Int ?: return@addUpdateListener
                view?.findViewById<RingProgressView>(ViewIds.progressRing)
                    ?.setProgress(progress)
            }
            duration = 1500L
            start()
        }
    }

    // Hook invoked with the current step count; does nothing here.
    fun onStepsChanged(steps: Int) {
    }

    fun updateProgress() {
        val steps = ChannelRegistry.getStepCounterChannel().stepCount
        // Integer percent: 8421 steps with a goal of 20000 gives 842100 / 20000 = 42, and 25000
        // steps gives 125.
        val percent = (steps * 100) / stepGoal
        if (percent != lastProgress) {
            lastProgress = percent
            animateProgress(percent)
        }
    }

    fun refreshSteps() {
        val steps = ChannelRegistry.getStepCounterChannel().stepCount
        onStepsChanged(steps)
        // updateStatsViews also calls updateProgress, so the ring is updated before the chart is
        // rebuilt.
        updateStatsViews(steps)
        // Slot 6 is today, which matches labels[6] from buildDateLabels.
        chartValues[6] = steps.toFloat()
        val entries = mutableListOf<Entry>()
        val labels = buildDateLabels()
        for (i in labels.indices) {
            val value = chartValues[i]
            entries.add(Entry(i.toFloat(), value))
        }
        val lineChart = view?.findViewById<LineChart>(ViewIds.chart)
        lineChart?.run {
            xAxis.valueFormatter = object : AxisValueFormatter() {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    // Splits the date label into at most two parts and shows the second part; a
                    // null label falls back to the raw axis value.
                    val suffix =
                        labels[value.toInt()]?.split(Pattern.compile(Texts.decode("")), 2)?.get(1)
                    return suffix ?: value.toString()
                }
            }
            axisLeft.valueFormatter = object : AxisValueFormatter() {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    return value.toInt().toString()
                }
            }
            // If a dataset already exists, its values are replaced and both the data and the chart
            // are notified; otherwise the first call builds and styles a new dataset.
            if (data != null && data.dataSetCount > 0) {
                val dataSet = data.getDataSetByIndex(0) as LineDataSet
                dataSet.values = entries
                data.notifyDataChanged()
                notifyDataSetChanged()
            } else {
                val groupedEntries = LineDataSet(entries, Texts.decode(""))
                groupedEntries.setDrawValues(false)
                groupedEntries.setHighlightColor(-1)
                groupedEntries.setCircleColor(-1)
                groupedEntries.mode = LineDataSet.Mode.LINEAR
                groupedEntries.fillColor = 0xFF7553EB.toInt()
                groupedEntries.setDrawFilled(false)
                groupedEntries.setLineWidth(dipToPx(1.5f).toFloat())
                groupedEntries.circleRadius = dipToPx(1f).toFloat()
                groupedEntries.valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return value.toInt().toString()
                    }
                }
                val lineData = LineData(groupedEntries)
                lineData.setValueTextSize(9f)
                data = lineData
            }
            // Both callbacks are empty, so selecting a point has no effect beyond the chart's own
            // highlight.
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {}
                override fun onNothingSelected() {}
            })
            // Forces a redraw so the new entries and formatters are shown.
            invalidate()
        }
    }

    fun buildDateLabels(): Array<String?> {
        val labels = arrayOfNulls<String>(7)
        val fmt = SimpleDateFormat(Texts.decode(""), Locale.getDefault())
        for (i in 0 until 7) {
            // Each pass gets a fresh Calendar, so the offsets do not add up; for example, i = 2
            // takes the date two days ago and stores it at index 4.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, -i)
            labels[6 - i] = fmt.format(calendar.time)
        }
        return labels
    }

    fun updateStatsViews(steps: Int) {

        val elapsed = StepConverter.INSTANCE.toElapsedTime(steps)
        val hours = elapsed.hours
        val minutes = elapsed.minutes
        val seconds = elapsed.seconds
        // Shows total minutes and drops the seconds: 1 h 25 min becomes "85".
        view?.findViewById<TextView>(ViewIds.timeText)?.text = "${hours * 60 + minutes}"

        val distance = StepConverter.INSTANCE.toKilometers(steps)
        view?.findViewById<TextView>(ViewIds.distanceText)?.text =
            BigDecimal("$distance").setScale(1, BigDecimal.ROUND_HALF_UP).toString()

        val calories = StepConverter.INSTANCE.toCalories(steps)
        view?.findViewById<TextView>(ViewIds.caloriesText)?.text =
            BigDecimal("$calories").setScale(0, BigDecimal.ROUND_HALF_UP).toString()

        // Every stats refresh also rechecks the ring percent.
        updateProgress()
    }

    fun setupClickListeners() {
        // Tapping the detail label starts navigation through openStepsDetail.
        view?.findViewById<TextView>(ViewIds.stepsDetailText)?.setOnClickListener { openStepsDetail(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun openStepsDetail(view: View) {
        // Builds an ARouter route from the decoded path and navigates to it; the clicked view is
        // not used.
        ARouter.getInstance().build(Texts.decode(""))
            .navigation()
    }
}
