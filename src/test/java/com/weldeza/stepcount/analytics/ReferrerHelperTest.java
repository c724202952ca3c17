/*
 * Tests ReferrerHelper against the SharedPreferences file "device_cache" that DeviceCache reads. A
 * stored count of tries is spent by reportInstallReferrer, the session referrer is stored under
 * "session_id", and a report would leave "reported_ids". selectReferrer prefers the session's
 * referrer when it is among the received ones.
 */
package com.weldeza.stepcount.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache.storage.DeviceCache;
import app.loader.Texts;
import app.referrer.ReferrerHelper;

/**
 * The install referrer. Its keys and separators are hidden strings (empty here), so a referrer
 * parses to no parameters: no campaign is reported, and the try is used up.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferrerHelperTest {

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("device_cache", Context.MODE_PRIVATE);

    @Test
    public void aReferrerWithACampaignUsesUpOneTryAndReportsNothing() {
        String referrer = "utm_source=play&utm_campaign=spring";
        // Two tries are stored under the key Texts.decode returns, next to the referrer in
        // session_id.
        prefs.edit().putLong(Texts.decode(""), 2L).putString("session_id", referrer).commit();

        ReferrerHelper.reportInstallReferrer();

        // Two tries drop to one, so a call uses up exactly one try even when nothing is reported.
        assertEquals(1L, DeviceCache.getLong3(Texts.decode(""), 0));
        assertFalse(prefs.contains("reported_ids"));
        assertEquals(0, ReferrerHelper.parseParams(referrer).size());
    }

    @Test
    public void nothingIsReadWhenNoTriesAreLeft() {
        prefs.edit().putString("session_id", "utm_campaign=spring").commit();
        ReferrerHelper.reportInstallReferrer();
        // With no tries stored the count reads as the default 0 and no report is written.
        assertEquals(0L, DeviceCache.getLong3(Texts.decode(""), 0));
        assertNull(prefs.getString("reported_ids", null));
    }

    @Test
    public void theSessionReferrerIsChosenWhenItIsAmongTheReceivedOnes() {
        String[] received = {"a=1", "b=2"};
        assertEquals("b=2", ReferrerHelper.selectReferrer(new DeviceCache.SessionInfo("b=2"), received));
        // With no session, the first received referrer is chosen; with neither, the result is
        // null.
        assertEquals("a=1", ReferrerHelper.selectReferrer(null, received));
        assertNull(ReferrerHelper.selectReferrer(null, null));
    }
}
