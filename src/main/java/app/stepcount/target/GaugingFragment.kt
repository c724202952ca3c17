/*
 * Computes a body-mass-style value from typed height and weight and shows it on a GaugeView plus a
 * formatted text. Once the view exists, setupViews wires a gender radio group, a calculate button
 * and the gauge's refresh listener. The gender chosen in the radio group picks which threshold set
 * refreshLayout passes to the gauge. The calculate button switches between two modes tracked by
 * resultShown: the first press validates the inputs, locks them and draws the result, and the next
 * press clears and unlocks them.
 */
package app.stepcount.target

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.activity.GaugeView
import app.analytics.events2.AppUtils
import app.home.AppConstants
import app.home.ViewIds
import app.process.ToastTextKt
import app.ui.tabs.base.LazyTabFragment
import java.text.DecimalFormat
import kotlinx.coroutines.runBlocking
import app.loader.Texts

/**
 * BMI测试Fragment
 */
class GaugingFragment : LazyTabFragment() {

    // BMI计算相关变量
    private var resultShown = false
    /**
     * Set to 1 when genderOneId is checked and 0 otherwise; it is passed to the gauge and selects
     * the thresholds in refreshLayout.
     */
    private var gender = 1

    override fun getLayoutId(): Int = AppConstants.gaugingLayout

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every lookup goes through view?.findViewById, so setupViews must run after the view
        // exists or the !! lookups throw.
        setupViews()
    }

    // 按 id 查找视图，视图尚未创建时返回 null
    private fun <T : View> content(id: Int): T? = view?.findViewById(id)

    /**
     * 设置界面组件
     */
    fun setupViews() {
        // 初始化仪表盘
        content<GaugeView>(ViewIds.gaugeView)!!.apply {
            val min = AppUtils.safeParseFloat(Texts.decode(""))
            val best = AppUtils.safeParseFloat(Texts.decode(""))
            // Same value-over-squared-size-divided-by-10000 formula as calculate, applied to the
            // two parsed values to give the gauge its starting reading.
            val now = (min / ((best * best).toDouble() / 10000)).toFloat()
            setValues(25f, 20f, 32f, now, gender)
        }

        // 设置性别切换
        content<RadioGroup>(ViewIds.genderGroup)!!
            .setOnCheckedChangeListener { group, checkedId -> onGenderChanged(group, checkedId) }
        // Clearing first makes the following check a real change, so the listener registered above
        // fires and gender matches the default button.
        content<RadioGroup>(ViewIds.genderGroup)!!.clearCheck()
        content<RadioGroup>(ViewIds.genderGroup)!!.check(ViewIds.defaultGenderButtonId)

        // 设置计算按钮点击事件
        content<TextView>(ViewIds.calculateButton)!!.setOnClickListener { view -> calculate(view) }

        // 设置仪表盘刷新监听器
        content<GaugeView>(ViewIds.gaugeView)!!.setOnRefreshValueListener { value -> showResult(value) }
    }

    /**
     * 性别切换回调
     */
    private fun onGenderChanged(group: RadioGroup?, checkedId: Int) {
        // 根据选中的按钮确定性别
        gender = when (checkedId) {
            ViewIds.genderOneId                   -> 1
            else                                   -> 0
        }
    }

    /**
     * BMI计算逻辑
     */
    private fun calculate(v: View) {
        // A press after a result has been shown acts as a reset instead of a new calculation.
        if (resultShown) {
            // 重新开始：重置所有输入
            content<AppCompatEditText>(ViewIds.ageInput)!!.setText("")
            content<AppCompatEditText>(ViewIds.heightInput)!!.setText("")
            content<AppCompatEditText>(ViewIds.weightInput)!!.setText("")
            content<TextView>(ViewIds.calculateButton)!!.text = Texts.decode("")
            setInputsEnabled(true)
            resultShown = false
            return
        }
        // 首次计算：输入校验
        context?.run {
            // An empty field shows a toast and returns from calculate, leaving resultShown false
            // and the inputs editable.
            if (content<AppCompatEditText>(ViewIds.ageInput)!!.text.toString().isEmpty()) {
                ToastTextKt.showToast(this, Texts.decode(""), 0)
                return
            }
            if (content<AppCompatEditText>(ViewIds.heightInput)!!.text.toString().isEmpty()) {
                ToastTextKt.showToast(this, Texts.decode(""), 0)
                return
            }
            if (content<AppCompatEditText>(ViewIds.weightInput)!!.text.toString().isEmpty()) {
                ToastTextKt.showToast(this, Texts.decode(""), 0)
                return
            }
            setInputsEnabled(false)
            // 计算BMI值
            val h = content<AppCompatEditText>(ViewIds.heightInput)?.text?.toString()?.let { AppUtils.safeParseInt(it) } ?: 0
            val w = content<AppCompatEditText>(ViewIds.weightInput)?.text?.toString()?.let { AppUtils.safeParseInt(it) } ?: 0
            // Example: w = 70, h = 175 gives 30625 / 10000 = 3.0625 and 70 / 3.0625 ≈ 22.86; a
            // height of 0 or less yields 0.0 instead of an infinite or NaN result.
            val bmi = if (h > 0) w / ((h * h).toDouble() / 10000) else 0.0
            refreshLayout(bmi)
            content<TextView>(ViewIds.calculateButton)!!.text = Texts.decode("")
            resultShown = true
        }
    }

    /**
     * 刷新布局显示计算结果
     */
    fun refreshLayout(v: Double) {
        // The block contains no suspending calls, so it runs straight through on the calling
        // thread.
        runBlocking {
            // Gender 0 gets the same 25/20/32 threshold triple that setupViews uses; any other
            // gender gets 24/18.5/30.
            if (gender == 0) {
                content<GaugeView>(ViewIds.gaugeView)!!
                    .setValues(25f, 20f, 32f, v.toFloat(), gender)
            } else {
                content<GaugeView>(ViewIds.gaugeView)!!
                    .setValues(24f, 18.5f, 30f, v.toFloat(), gender)
            }
            val df = DecimalFormat(Texts.decode(""))
            val x = df.format(v).toString()
            content<TextView>(ViewIds.bmiText)!!.text = x
        }
    }

    /**
     * 设置输入框是否可编辑
     */
    fun setInputsEnabled(enabled: Boolean) {
        content<AppCompatEditText>(ViewIds.ageInput)!!.run {
            // Clearing both focus flags stops editing while a result is shown; the reset path in
            // calculate restores them.
            isFocusable = enabled
            isFocusableInTouchMode = enabled
        }
        content<AppCompatEditText>(ViewIds.weightInput)!!.run {
            isFocusable = enabled
            isFocusableInTouchMode = enabled
        }
        content<AppCompatEditText>(ViewIds.heightInput)!!.run {
            isFocusable = enabled
            isFocusableInTouchMode = enabled
        }
    }

    /**
     * 显示结果信息
     */
    private fun showResult(result: String) {
        // Receives the string the gauge passes to its refresh listener and shows it unchanged.
        content<TextView>(ViewIds.resultText)!!.text = result
    }
}
