package analytics.core.base.lifecycle;

import android.content.Context;
import android.os.Looper;

import java.util.UUID;

/**
 * The stats library's session: started with the scheduler's looper, renewed (reset) when the app was away too long,
 * and holding the last value the scheduler handed it.
 */
public final class StatsSession {

    private static Context context;
    private static Looper looper;
    private static String sessionId = UUID.randomUUID().toString();
    private static String lastValue;

    public static synchronized void init(Context ctx, Looper loop) {
        context = ctx;
        looper = loop;
    }

    public static synchronized void handle(String value) {
        lastValue = value;
    }

    public static synchronized void reset() {
        sessionId = UUID.randomUUID().toString();
        lastValue = null;
    }

    public static synchronized String getSessionId() {
        return sessionId;
    }

    private StatsSession() {
    }
}
