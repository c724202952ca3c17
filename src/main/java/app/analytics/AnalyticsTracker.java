package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.identity.AppContext;

import app.loader.Texts;

public class AnalyticsTracker {

    public static void logScreenView(Context ctx, String screenName) {
        String name = TextUtils.isEmpty(screenName) ? ctx.getClass().getSimpleName() : screenName;
        Bundle bundle = new Bundle();
        bundle.putString(Texts.decode(""), name);
        AppContext.reportEvent(Texts.decode(""), 67297141, bundle);
    }

    public static void logAction(String action) {
        Bundle bundle = new Bundle();
        bundle.putString(Texts.decode(""), action);
        AppContext.reportEvent(Texts.decode(""), 67285621, bundle);
    }

    public static void logTimedEvent(String key1, String key2, String key3, long value) {
        Bundle bundle = new Bundle();
        bundle.putString(Texts.decode(""), key1);
        bundle.putString(Texts.decode(""), key2);
        bundle.putString(Texts.decode(""), key3);
        bundle.putLong(Texts.decode(""), value);
        AppContext.reportEvent(Texts.decode(""), 84071797, bundle);
    }

    public static void logDetailedEvent(String key1, String key2, String key3, String key4, String key5) {
        Bundle bundle = new Bundle();
        bundle.putString(Texts.decode(""), key1);
        bundle.putString(Texts.decode(""), key2);
        bundle.putString(Texts.decode(""), key3);
        bundle.putString(Texts.decode(""), key4);
        bundle.putString(Texts.decode(""), key5);
        AppContext.reportEvent(Texts.decode(""), 84071285, bundle);
    }

}
