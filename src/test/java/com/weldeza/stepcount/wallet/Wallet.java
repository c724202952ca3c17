package com.weldeza.stepcount.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.analytics.events2.ChannelRegistry;
import core.base.common.env.ServerConfig;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Shared steps of the wallet tests: signing in through the app, sending the app's task content, waiting. */
final class Wallet {
    private Wallet() {
    }

    /** Signs in through the mine channel, as the app asks the sign-in SDK. */
    static void signIn(Activity activity) throws InterruptedException {
        AtomicReference<Boolean> signedIn = new AtomicReference<>();
        ChannelRegistry.getMineChannel().requestLogin(activity, ok -> {
            signedIn.set(ok);
            return Unit.INSTANCE;
        });
        waitFor(() -> signedIn.get() != null);
        assertTrue(signedIn.get());
    }

    /** Posts a task's content (a SignTaskParamsContentBean) to /promotion/relation_task as the app's tasks send it. */
    static void submitTask(Object content) throws Exception {
        String body = new Gson().toJson(Collections.singletonMap("", new Gson().toJson(content)));
        Request request = new Request.Builder().url(ServerConfig.INSTANCE.getBaseUrl() + "promotion/relation_task")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
            assertTrue(response.body().string().contains("\"submitTaskCode\":\"\""));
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
