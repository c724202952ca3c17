package com.weldeza.stepcount.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.analytics.events2.ChannelRegistry;
import app.cache.sync.CacheRecord;
import app.login.error.LoginException;
import app.login.sdk.LoginListener;
import app.login.sdk.LoginSession;

/** The SDK's sign-in sessions, made by LoginSession.LoginFactory, signing in through the sign-in stand-in. */
@RunWith(ServerTestRunner.class)
public class LoginTest {

    @Test
    public void loginSessionSignsInAndKeepsTheAccountSilentSessionWithoutSavedStateDoesNot() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        List<CacheRecord> results = new ArrayList<>();
        LoginListener listener = new LoginListener() {
            @Override
            public void onPrePrepare(int loginType) {
                events.add("prepare " + loginType);
            }

            @Override
            public void onPrepareFinish() {
                events.add("prepared");
            }

            @Override
            public void onPreLogin(int loginType) {
                events.add("login " + loginType);
            }

            @Override
            public void onLoginFailed(int loginType, String errorMsg) {
                events.add("failed");
            }

            @Override
            public void onLoginResult(CacheRecord record) {
                results.add(record);
            }
        };

        LoginSession.LoginFactory.create(activity, 3).login(null, listener);
        assertEquals(List.of("prepare 3", "prepared"), events);
        assertNull(ChannelRegistry.getMineChannel().getAccountKey(activity, "k"));

        events.clear();
        LoginSession.LoginFactory.create(activity, 15).login(listener);
        Wallet.waitFor(() -> !results.isEmpty());
        assertEquals(List.of("prepare 15", "prepared", "login 15", "prepared"), events);
        CacheRecord record = results.get(0);
        assertNotNull(record.token);
        assertEquals("k:" + record.userId + ":" + record.token, ChannelRegistry.getMineChannel().getAccountKey(activity, "k"));

        assertThrows(LoginException.class, () -> LoginSession.LoginFactory.create(activity, 1));
    }
}
