package com.weldeza.stepcount.coin;

import static com.weldeza.stepcount.coin.CoinPages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.app.ui.ads.StringIds;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.activity.HomeActivity;
import app.core.app.ads.common.TaskAdDialog;
import app.core.service.event.AdDialogClosedEvent;
import app.loader.core.app.model.TaskDialogScene;
import kotlin.Unit;

/** The task ad dialog: its close button comes after the 4 s loading bar and closes it with word to the caller and on EventBus. */
@RunWith(RobolectricTestRunner.class)
public class TaskAdDialogTest {

    private final List<String> calls = new ArrayList<>();

    @Subscribe
    public void onClosed(AdDialogClosedEvent event) {
        calls.add("event");
    }

    @Test
    public void closeButtonAppearsAfterLoadingAndFinishesTheTask() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        EventBus.getDefault().register(this);
        TaskAdDialog dialog = new TaskAdDialog(home, TaskDialogScene.SIGN_IN, () -> {
            calls.add("shown");
            return Unit.INSTANCE;
        }, () -> {
            calls.add("finished");
            return Unit.INSTANCE;
        });
        dialog.show();
        View close = dialog.findViewById(StringIds.stringNo);
        assertEquals(View.GONE, close.getVisibility());
        idle(4500);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("shown", "finished", "event"), calls);
        EventBus.getDefault().unregister(this);
    }
}
