package com.weldeza.stepcount.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ad.countdown.CountdownAdDialog;
import app.coin.reward.AdDialogViewIds;
import app.core.base.ads.AdSdkInitializer;
import kotlin.Unit;

/** The countdown ad dialog: a banner while it counts, then a reward video whose reward closes it and reaches the caller. */
@RunWith(RobolectricTestRunner.class)
public class CountdownAdDialogTest {

    @Test
    public void countsDownThenItsRewardVideoClosesItAndPaysTheCaller() {
        AdSdkInitializer.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        CountdownAdDialog dialog = new CountdownAdDialog(activity, () -> {
            results.add("dismissed");
            return Unit.INSTANCE;
        }, (ecpm, ritId) -> {
            results.add("ecpm " + ecpm);
            return Unit.INSTANCE;
        });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(dialog.isShowing());
        assertEquals(1, ((ViewGroup) dialog.findViewById(AdDialogViewIds.adContainer)).getChildCount());
        assertTrue(((TextView) dialog.findViewById(AdDialogViewIds.countdownText)).getText().length() > 0);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(dialog.isShowing());
        assertEquals(List.of("ecpm 0.0"), results);
    }
}
