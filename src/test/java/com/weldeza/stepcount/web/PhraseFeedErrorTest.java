/*
 * Points the server base URL at a loopback port where nothing is listening, before any test runs.
 * It then hosts PhraseFragment in a bare activity, waits until the view model's outcome is
 * Flagged, and checks that the state text reads phrase_failed.
 */
package com.weldeza.stepcount.web;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.weldeza.stepcount.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;

import app.phrase.ui.PhraseFragment;
import app.ui.result.Outcome;
import core.base.common.env.ServerConfig;

/** The phrase page when the server can't be reached: its error state. */
@RunWith(RobolectricTestRunner.class)
public class PhraseFeedErrorTest {

    @BeforeClass
    public static void pointAtAClosedPort() throws IOException {
        int port;
        // Port 0 lets the system pick a free port, and closing the socket at the end of the try
        // leaves that port without a listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // This is set in @BeforeClass so the property is already in place when the fragment below
        // starts its load.
        System.setProperty(ServerConfig.PROPERTY_BASE_URL, "http://127.0.0.1:" + port + "/");
    }

    @Test
    public void failedLoadReachesTheErrorState() throws InterruptedException {
        PhraseFragment page = new PhraseFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // This reuses PhraseFeedTest's waitFor, which idles the main looper and polls for up to
        // about 10 s.
        PhraseFeedTest.waitFor(() -> page.viewModel.getOutcome().getValue() instanceof Outcome.Flagged);
        TextView state = page.requireView().findViewById(R.id.phraseState);
        assertEquals(page.getString(R.string.phrase_failed), state.getText().toString());
    }
}
