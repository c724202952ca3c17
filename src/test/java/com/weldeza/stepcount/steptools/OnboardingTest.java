/*
 * Walks the onboarding page. With no option chosen, next keeps the option page and creates no
 * slider page. With option 1 set, next stores it, shows the previous button and swaps in the
 * slider page. Confirming the sliders stores the second slider's value and starts the step home
 * activity.
 */
package com.weldeza.stepcount.steptools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.activity.GenderActivity;
import app.home.ViewIds;
import app.loader.Texts;
import app.store.mmkv.MmkvHolder;
import app.ui.intro.fragment.IntroTabFragment;
import app.ui.intro.fragment.ValueSliderFragment;
import widget.ValueSeekBar;

/** Onboarding: choose one of two options, set the sliders, go on to the step-counter home. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void chosenOptionAndSliderValuesAreStoredThenTheHomeOpens() {
        GenderActivity page = Robolectric.buildActivity(GenderActivity.class).setup().get();
        // Runs the posted fragment transactions so genderFragment is in place.
        shadowOf(Looper.getMainLooper()).idle();
        IntroTabFragment intro = page.genderFragment;
        View choice = intro.getView();

        choice.findViewById(ViewIds.nextButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing is chosen yet, so next neither moves on nor creates the picker fragment.
        assertNull(page.pickerFragment);

        // a tap on an option also colours its label from a hidden colour string, which can't be parsed here
        intro.selectedIndex = 1;
        choice.findViewById(ViewIds.nextButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Read back from the MMKV store, with -1 meaning that nothing was stored.
        assertEquals(1, MmkvHolder.Companion.getInt(Texts.decode(""), -1));
        assertEquals(View.VISIBLE, page.findViewById(ViewIds.previousButton).getVisibility());

        ValueSliderFragment sliders = page.pickerFragment;
        // The option page is hidden, not removed, so previous can show it again.
        assertTrue(sliders.isVisible() && intro.isHidden());
        ((ValueSeekBar) sliders.getView().findViewById(ViewIds.startSlider)).setProgress(170);
        ((ValueSeekBar) sliders.getView().findViewById(ViewIds.endSlider)).setProgress(65);
        sliders.getView().findViewById(ViewIds.confirmButton).performClick();
        // Read with 0 as the default, so a missing value fails the check.
        assertEquals(65f, MmkvHolder.Companion.getFloat(Texts.decode(""), 0f), 0f);

        // Confirming starts the next activity directly, without another idle.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("app.activity.HomeWpActivity", next.getComponent().getClassName());
    }
}
