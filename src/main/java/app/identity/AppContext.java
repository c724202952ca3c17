package app.identity;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import app.analytics.events2.EventsKt;

/**
 * The application context of the running process, whether this is a debug build, and the way
 * app events reach the analytics logger.
 */
public final class AppContext {

    public static Context context;

    public static Context getContext() {
        if (context == null) {
            context = currentApplication();
        }
        return context;
    }

    /** The application's label, as the launcher shows it. */
    public static CharSequence getAppName() {
        Context ctx = getContext();
        return ctx.getApplicationInfo().loadLabel(ctx.getPackageManager());
    }

    /** The application's icon resource. */
    public static int getAppIcon() {
        return getContext().getApplicationInfo().icon;
    }

    public static boolean isDebug() {
        Context ctx = getContext();
        return ctx != null && (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Logs the event's bundle under its event id. The event logger is keyed by id only,
     * so the name does not travel with it.
     */
    public static void reportEvent(String name, int eventId, Bundle bundle) {
        EventsKt.logRaw(eventId, bundle);
    }

    /** Stored answers that override the device checks in debug builds, read as text. */
    public static Prefs getPrefs() {
        return new Prefs();
    }

    public static final class Prefs {
        public String getString(String key) {
            return getContext().getSharedPreferences("debug_checks", Context.MODE_PRIVATE).getString(key, null);
        }
    }

    // The process's Application, as the framework holds it from the moment it is created.
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
