/*
 * Builds an Android Bundle of event parameters from nullable arguments and hands it, with a fixed
 * integer id per method, to CampaignEventLogger. Each of the five log methods copies only its
 * non-null arguments into a fresh Bundle, under keys obtained from Texts.decode, then calls
 * sendBundle. Each log method has a companion that takes a trailing int mask, whose set bits
 * replace the matching positional arguments with null before delegating. No state is kept between
 * calls, since every call builds and forwards its own Bundle.
 */
package app.analytics.events2;

import android.os.Bundle;

import app.loader.Texts;

public final class AnalyticsEventsKt {
    // Touches the string decoder as soon as this class loads.
    static {
        Texts.decode("");
    }

    /**
     * Accepts fifteen nullable values. An argument passed as null is left out of the bundle
     * entirely rather than stored as null, so the receiver sees only the keys actually supplied.
     * Keys are decoded afresh on each put.
     */
    public static final void logFullEvent(String eventType, String pageURL, String journeyType, Long timestamp, String campaignSource, String campaignMedium, String campaignName, String campaignTerm, String campaignId, String sourcePlatform, String accountDetails, String userId, String pageTitle, Double clickValue, Integer eventCount) {
        Bundle bundle = new Bundle();
        if (eventType != null) bundle.putString(Texts.decode(""), eventType);
        if (pageURL != null) bundle.putString(Texts.decode(""), pageURL);
        if (journeyType != null) bundle.putString(Texts.decode(""), journeyType);
        // The null check must come first because putLong takes a primitive long, and unboxing a
        // null Long would throw NullPointerException. The same holds for the double and int puts
        // further down.
        if (timestamp != null) bundle.putLong(Texts.decode(""), timestamp);
        if (campaignSource != null) bundle.putString(Texts.decode(""), campaignSource);
        if (campaignMedium != null) bundle.putString(Texts.decode(""), campaignMedium);
        if (campaignName != null) bundle.putString(Texts.decode(""), campaignName);
        if (campaignId != null) bundle.putString(Texts.decode(""), campaignId);
        if (sourcePlatform != null) bundle.putString(Texts.decode(""), sourcePlatform);
        if (accountDetails != null) bundle.putString(Texts.decode(""), accountDetails);
        if (userId != null) bundle.putString(Texts.decode(""), userId);
        if (pageTitle != null) bundle.putString(Texts.decode(""), pageTitle);
        // Insertion order does not affect lookup in a Bundle, so writing campaignTerm after the
        // later string parameters changes nothing for the receiver.
        if (campaignTerm != null) bundle.putString(Texts.decode(""), campaignTerm);
        if (clickValue != null) {double doubleValue = clickValue; bundle.putDouble(Texts.decode(""), doubleValue); }
        if (eventCount != null) {int intValue = eventCount; bundle.putInt(Texts.decode(""), intValue); }
        // Each log method passes its own id through sendBundle to the tracker. That id is what
        // distinguishes this call from logExtendedEvent, whose bundle is built identically.
        sendBundle(84029557, bundle);
    }

    /**
     * Bit 0 of i nulls the first argument, bit 1 the second, and so on. For i = 9 (binary 1001),
     * str and l become null while the rest pass through unchanged. Bits 0 through 14 cover the
     * fifteen arguments, and higher bits have no effect.
     */
    public static /* synthetic */ void logFullEvent$default(String str, String str2, String str3, Long l, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, Double d, Integer num, int i, Object obj) {
        logFullEvent((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : l, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5, (i & 64) != 0 ? null : str6, (i & 128) != 0 ? null : str7, (i & 256) != 0 ? null : str8, (i & 512) != 0 ? null : str9, (i & 1024) != 0 ? null : str10, (i & 2048) != 0 ? null : str11, (i & 4096) != 0 ? null : str12, (i & 8192) != 0 ? null : d, (i & 16384) != 0 ? null : num);
    }

    /**
     * Takes only the ten fields shared by every variant, without campaignId, sourcePlatform,
     * accountDetails, userId or pageTitle. Missing values are again skipped rather than stored as
     * null.
     */
    public static final void logSimpleEvent(String eventType, String pageURL, String journeyType, Long timestamp, String campaignSource, String campaignMedium, String campaignName, String campaignTerm, Double clickValue, Integer eventCount) {
        Bundle bundle = new Bundle();
        if (eventType != null) bundle.putString(Texts.decode(""), eventType);
        if (pageURL != null) bundle.putString(Texts.decode(""), pageURL);
        if (journeyType != null) bundle.putString(Texts.decode(""), journeyType);
        if (timestamp != null) bundle.putLong(Texts.decode(""), timestamp);
        if (campaignSource != null) bundle.putString(Texts.decode(""), campaignSource);
        if (campaignMedium != null) bundle.putString(Texts.decode(""), campaignMedium);
        if (campaignName != null) bundle.putString(Texts.decode(""), campaignName);
        if (campaignTerm != null) bundle.putString(Texts.decode(""), campaignTerm);
        if (clickValue != null) {{double doubleValue = clickValue; bundle.putDouble(Texts.decode(""), doubleValue); }}
        if (eventCount != null) {{int intValue = eventCount; bundle.putInt(Texts.decode(""), intValue); }}
        sendBundle(84030069, bundle);
    }

    /**
     * Uses the same mask scheme over ten arguments, so bit 8 (value 256) nulls d and bit 9 (value
     * 512) nulls num. For example, i = 768 drops both numeric values.
     */
    public static /* synthetic */ void logSimpleEvent$default(String str, String str2, String str3, Long l, String str4, String str5, String str6, String str7, Double d, Integer num, int i, Object obj) {
        logSimpleEvent((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : l, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5, (i & 64) != 0 ? null : str6, (i & 128) != 0 ? null : str7, (i & 256) != 0 ? null : d, (i & 512) != 0 ? null : num);
    }

    /**
     * Builds exactly the same bundle as logFullEvent from the same fifteen arguments. Only the id
     * handed to sendBundle differs.
     */
    public static final void logExtendedEvent(String eventType, String pageURL, String journeyType, Long timestamp, String campaignSource, String campaignMedium, String campaignName, String campaignTerm, String campaignId, String sourcePlatform, String accountDetails, String userId, String pageTitle, Double clickValue, Integer eventCount) {
        Bundle bundle = new Bundle();
        if (eventType != null) bundle.putString(Texts.decode(""), eventType);
        if (pageURL != null) bundle.putString(Texts.decode(""), pageURL);
        if (journeyType != null) bundle.putString(Texts.decode(""), journeyType);
        if (timestamp != null) bundle.putLong(Texts.decode(""), timestamp);
        if (campaignSource != null) bundle.putString(Texts.decode(""), campaignSource);
        if (campaignMedium != null) bundle.putString(Texts.decode(""), campaignMedium);
        if (campaignName != null) bundle.putString(Texts.decode(""), campaignName);
        if (campaignId != null) bundle.putString(Texts.decode(""), campaignId);
        if (sourcePlatform != null) bundle.putString(Texts.decode(""), sourcePlatform);
        if (accountDetails != null) bundle.putString(Texts.decode(""), accountDetails);
        if (userId != null) bundle.putString(Texts.decode(""), userId);
        if (pageTitle != null) bundle.putString(Texts.decode(""), pageTitle);
        if (campaignTerm != null) bundle.putString(Texts.decode(""), campaignTerm);
        if (clickValue != null) {{double doubleValue = clickValue; bundle.putDouble(Texts.decode(""), doubleValue); }}
        if (eventCount != null) {{int intValue = eventCount; bundle.putInt(Texts.decode(""), intValue); }}
        sendBundle(84029813, bundle);
    }

    /**
     * Mask bits 0 to 14 map to the fifteen arguments in order, as in logFullEvent$default. For
     * example, i = 8192 nulls only d.
     */
    public static /* synthetic */ void logExtendedEvent$default(String str, String str2, String str3, Long l, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, Double d, Integer num, int i, Object obj) {
        logExtendedEvent((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : l, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5, (i & 64) != 0 ? null : str6, (i & 128) != 0 ? null : str7, (i & 256) != 0 ? null : str8, (i & 512) != 0 ? null : str9, (i & 1024) != 0 ? null : str10, (i & 2048) != 0 ? null : str11, (i & 4096) != 0 ? null : str12, (i & 8192) != 0 ? null : d, (i & 16384) != 0 ? null : num);
    }

    /**
     * Covers twelve values: the shared ten plus campaignId and sourcePlatform, leaving out
     * accountDetails, userId and pageTitle.
     */
    public static final void logBasicEvent(String eventType, String pageURL, String journeyType, Long timestamp, String campaignSource, String campaignMedium, String campaignName, String campaignTerm, String campaignId, String sourcePlatform, Double clickValue, Integer eventCount) {
        Bundle bundle = new Bundle();
        if (eventType != null) bundle.putString(Texts.decode(""), eventType);
        if (pageURL != null) bundle.putString(Texts.decode(""), pageURL);
        if (journeyType != null) bundle.putString(Texts.decode(""), journeyType);
        if (timestamp != null) bundle.putLong(Texts.decode(""), timestamp);
        if (campaignSource != null) bundle.putString(Texts.decode(""), campaignSource);
        if (campaignMedium != null) bundle.putString(Texts.decode(""), campaignMedium);
        if (campaignName != null) bundle.putString(Texts.decode(""), campaignName);
        if (campaignId != null) bundle.putString(Texts.decode(""), campaignId);
        if (sourcePlatform != null) bundle.putString(Texts.decode(""), sourcePlatform);
        if (campaignTerm != null) bundle.putString(Texts.decode(""), campaignTerm);
        if (clickValue != null) {{double doubleValue = clickValue; bundle.putDouble(Texts.decode(""), doubleValue); }}
        if (eventCount != null) {{int intValue = eventCount; bundle.putInt(Texts.decode(""), intValue); }}
        sendBundle(84020853, bundle);
    }

    /**
     * Uses twelve mask bits, with bit 10 (1024) for d and bit 11 (2048) for num. Any bit above 11
     * is ignored.
     */
    public static /* synthetic */ void logBasicEvent$default(String str, String str2, String str3, Long l, String str4, String str5, String str6, String str7, String str8, String str9, Double d, Integer num, int i, Object obj) {
        logBasicEvent((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : l, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5, (i & 64) != 0 ? null : str6, (i & 128) != 0 ? null : str7, (i & 256) != 0 ? null : str8, (i & 512) != 0 ? null : str9, (i & 1024) != 0 ? null : d, (i & 2048) != 0 ? null : num);
    }

    /**
     * Produces the same twelve-field bundle as logBasicEvent, but sends it under id 84024181
     * instead of 84020853.
     */
    public static final void logDetailedEvent(String eventType, String pageURL, String journeyType, Long timestamp, String campaignSource, String campaignMedium, String campaignName, String campaignTerm, String campaignId, String sourcePlatform, Double clickValue, Integer eventCount) {
        Bundle bundle = new Bundle();
        if (eventType != null) bundle.putString(Texts.decode(""), eventType);
        if (pageURL != null) bundle.putString(Texts.decode(""), pageURL);
        if (journeyType != null) bundle.putString(Texts.decode(""), journeyType);
        if (timestamp != null) bundle.putLong(Texts.decode(""), timestamp);
        if (campaignSource != null) bundle.putString(Texts.decode(""), campaignSource);
        if (campaignMedium != null) bundle.putString(Texts.decode(""), campaignMedium);
        if (campaignName != null) bundle.putString(Texts.decode(""), campaignName);
        if (campaignId != null) bundle.putString(Texts.decode(""), campaignId);
        if (sourcePlatform != null) bundle.putString(Texts.decode(""), sourcePlatform);
        if (campaignTerm != null) bundle.putString(Texts.decode(""), campaignTerm);
        if (clickValue != null) {{double doubleValue = clickValue; bundle.putDouble(Texts.decode(""), doubleValue); }}
        if (eventCount != null) {{int intValue = eventCount; bundle.putInt(Texts.decode(""), intValue); }}
        sendBundle(84024181, bundle);
    }

    /**
     * Has the same mask layout as logBasicEvent$default, where i = 0 passes every argument through
     * unchanged.
     */
    public static /* synthetic */ void logDetailedEvent$default(String str, String str2, String str3, Long l, String str4, String str5, String str6, String str7, String str8, String str9, Double d, Integer num, int i, Object obj) {
        logDetailedEvent((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : l, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5, (i & 64) != 0 ? null : str6, (i & 128) != 0 ? null : str7, (i & 256) != 0 ? null : str8, (i & 512) != 0 ? null : str9, (i & 1024) != 0 ? null : d, (i & 2048) != 0 ? null : num);
    }

    /**
     * Every log method exits through here, and the Bundle is handed over as built. Referencing
     * CampaignEventLogger.INSTANCE triggers that class's static setup on the first event sent.
     */
    public static final void sendBundle(int methodID, Bundle params) {
        CampaignEventLogger.INSTANCE.track(methodID, params);
    }
}
