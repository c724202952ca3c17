package com.weldeza.stepcount.steptools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;

import com.weldeza.stepcount.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.activity.GaugeView;
import app.activity.HomeWpActivity;
import app.home.MainTabViewIds;
import app.home.GaugeColors;
import app.home.ViewIds;
import app.stepcount.target.GaugingFragment;

/** BMI: height and weight give the value and its band on the gauge; an empty field is refused. */
@RunWith(RobolectricTestRunner.class)
public class BmiTest {

    private View host;

    @Before
    public void openTheBmiTab() {
        HomeWpActivity home = Robolectric.buildActivity(HomeWpActivity.class).setup().get();
        ((ViewGroup) home.findViewById(MainTabViewIds.tabBarId)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = home.pager.currentFragment();
        assertTrue(shown instanceof GaugingFragment);
        host = shown.getView();
    }

    @Test
    public void inputsFallInTheirBandsByGenderAndTheButtonResetsBetween() {
        enter("30", "170", "60");
        assertEquals(20.76, Double.parseDouble(text(ViewIds.bmiText)), 0.01);
        assertEquals(color(GaugeColors.slotThirteen), pointerColor());

        host.findViewById(ViewIds.calculateButton).performClick();
        assertEquals("", text(ViewIds.heightInput));

        enter("30", "170", "95");
        assertEquals(32.87, Double.parseDouble(text(ViewIds.bmiText)), 0.01);
        assertEquals(color(GaugeColors.slotTwentySix), pointerColor());

        host.findViewById(ViewIds.calculateButton).performClick();
        enter("30", "170", "71");
        assertEquals(color(GaugeColors.slotTwenty), pointerColor());
        host.findViewById(ViewIds.calculateButton).performClick();
        ((RadioButton) host.findViewById(R.id.steptools_gender_two)).setChecked(true);
        enter("30", "170", "71");
        assertEquals(color(GaugeColors.slotThirteen), pointerColor());
    }

    @Test
    public void emptyFieldIsRefusedAndZeroHeightLeavesThePointerAtTheStart() {
        enter("30", "170", "");
        assertEquals("", text(ViewIds.bmiText));
        assertTrue(host.findViewById(ViewIds.weightInput).isFocusableInTouchMode());

        enter("30", "0", "60");
        assertEquals(0, Double.parseDouble(text(ViewIds.bmiText)), 0);
        assertEquals(color(GaugeColors.slotNine), pointerColor());
    }

    @Test
    public void gaugeDrawsInItsOwnCoordinatesWhereverItIsLaidOut() {
        GaugeView gauge = host.findViewById(ViewIds.gaugeView);
        gauge.layout(40, 300, 440, 400);
        gauge.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(0, gauge.left);
        assertEquals(0, gauge.top);
        assertEquals(400, gauge.right);
        assertEquals(100, gauge.bottom);
    }

    private void enter(String age, String height, String weight) {
        ((EditText) host.findViewById(ViewIds.ageInput)).setText(age);
        ((EditText) host.findViewById(ViewIds.heightInput)).setText(height);
        ((EditText) host.findViewById(ViewIds.weightInput)).setText(weight);
        host.findViewById(ViewIds.calculateButton).performClick();
    }

    private int pointerColor() {
        GaugeView gauge = host.findViewById(ViewIds.gaugeView);
        gauge.draw(new Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888)));
        return gauge.pointerStrokePaint.getColor();
    }

    private int color(int id) {
        return ContextCompat.getColor(host.getContext(), id);
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }
}
