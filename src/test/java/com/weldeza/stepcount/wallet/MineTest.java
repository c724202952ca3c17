package com.weldeza.stepcount.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldeza.stepcount.R;
import com.weldeza.stepcount.coin.params.RewardParamsBean;
import com.weldeza.stepcount.coin.params.SignTaskParamsContentBean;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.activity.HomeActivity;
import app.analytics.events2.ChannelRegistry;
import core.base.common.env.ServerConfig;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The mine page (main page tab 3) after the sign-in stand-in has signed the local account in. */
@RunWith(ServerTestRunner.class)
public class MineTest {

    @Test
    public void signedInMinePageShowsTheCoinsAndBalanceTheServerComputed() throws Exception {
        HomeActivity home = org.robolectric.Robolectric.buildActivity(HomeActivity.class).setup().get();
        AtomicReference<Boolean> signedIn = new AtomicReference<>();
        ChannelRegistry.getMineChannel().requestLogin(home, ok -> {
            signedIn.set(ok);
            return Unit.INSTANCE;
        });
        waitFor(() -> signedIn.get() != null);
        assertTrue(signedIn.get());

        // a reward of 250 coins, sent as the app's RewardSignTask sends it
        String content = new Gson().toJson(new SignTaskParamsContentBean(0.0, null, null, null, null,
                new RewardParamsBean(250, 1, 0), 31, null));
        post("promotion/relation_task", new Gson().toJson(Collections.singletonMap("", content)));

        home.onTabSelected(3);
        TextView gold = home.findViewById(R.id.channels_mine_gold);
        TextView balance = home.findViewById(R.id.channels_mine_balance);
        TextView name = home.findViewById(R.id.channels_mine_name);
        waitFor(() -> balance.getText().length() > 0);
        assertEquals("Local user", name.getText().toString());
        assertEquals(home.getString(R.string.channels_mine_gold, 250), gold.getText().toString());
        assertEquals(home.getString(R.string.channels_mine_balance, 2), balance.getText().toString());
    }

    static void post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(ServerConfig.INSTANCE.getBaseUrl() + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
