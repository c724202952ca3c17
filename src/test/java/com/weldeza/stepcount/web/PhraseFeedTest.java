/*
 * Runs under ServerTestRunner. It takes the phrase page from ChannelRegistry, hosts it, and waits
 * for an Empty outcome after 50 users have loaded. It then seeds ApiException.INSTANCE's lists and
 * counters to match a first page of seven phrases. Each Next click then grows the adapter by
 * steps, while loadMore leaves the shown list alone. waitFor is package-visible so
 * PhraseFeedErrorTest can use the same polling.
 */
package com.weldeza.stepcount.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.weldeza.pharse.bean.PhraseBean;
import com.weldeza.stepcount.R;
import com.weldeza.stepcount.wallet.ServerTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import app.analytics.events2.ChannelRegistry;
import app.phrase.channel.PhraseChannel;
import app.phrase.ui.ApiException;
import app.phrase.ui.PhraseFragment;
import app.ui.result.Outcome;

import static org.robolectric.Shadows.shadowOf;

/** The phrase page, as the phrase channel hands it out, over the promotion server stand-in. */
@RunWith(ServerTestRunner.class)
public class PhraseFeedTest {

    @Test
    public void pageLoadsRobotUsersThenContentAndShowsThreePhrasesThenThreeMore() throws InterruptedException {
        Fragment page = ChannelRegistry.getPhraseChannel().getPhraseFragment();
        // The registry's phrase channel must be the PhraseChannel implementation.
        assertTrue(ChannelRegistry.getPhraseChannel() instanceof PhraseChannel);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        PhraseFragment phrases = (PhraseFragment) page;

        // The nicknames arrive from the server; the content's fields go by hidden names, which the
        // server's field names don't match, so the first page holds no phrase.
        waitFor(() -> phrases.viewModel.getOutcome().getValue() instanceof Outcome.Empty);
        // The nickname load alone must have filled the users list with 50 entries.
        assertEquals(50, ApiException.INSTANCE.getUsers().size());
        TextView state = page.requireView().findViewById(R.id.phraseState);
        assertEquals(page.getString(R.string.phrase_empty), state.getText().toString());

        // A loaded list of seven, the first shown, as a first page leaves it.
        ApiException.INSTANCE.getSlotOne().clear();
        for (int i = 0; i < 7; i++) {
            // The seven beans differ only in their third argument, which runs from 0 to 6.
            ApiException.INSTANCE.getSlotOne().add(new PhraseBean(null, null, i, 1, null, 1));
        }
        ApiException.INSTANCE.getShown().clear();
        ApiException.INSTANCE.getShown().add(ApiException.INSTANCE.getSlotOne().get(0));
        // Index 0 and slot two at 1 together with one shown bean make the state that a first page
        // leaves behind.
        ApiException.INSTANCE.setIndex(0);
        ApiException.INSTANCE.setSlotTwo(1);

        View next = page.requireView().findViewById(R.id.phraseNext);
        // One click takes the list from one phrase to three and hides the empty-state text.
        next.performClick();
        assertEquals(3, phrases.adapter.getItemCount());
        assertEquals(View.GONE, state.getVisibility());
        phrases.viewModel.loadMore();
        // loadMore leaves the shown list at the three that the click produced.
        assertEquals(3, ApiException.INSTANCE.getShown().size());

        next.performClick();
        next.performClick();
        // Two more clicks take the count from 3 to 6.
        assertEquals(6, phrases.adapter.getItemCount());
        // Position 5 holds the sixth seeded bean, whose third argument was 5.
        assertEquals(5, phrases.adapter.getItem(5).getRight_index());
    }

    /**
     * Runs at most 200 rounds, about 10 s, and stops early once the condition holds. Each round
     * idles the main looper, because posted results run only then, and then sleeps so background
     * work can advance. The final assert fails the test if the condition never became true.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
