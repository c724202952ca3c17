package app.identity.context;

import android.content.Context;

import app.process.ProcessInfo;

/**
 * The hot patch's view of the app: its context, whether this is the main process, and the
 * receivers of app actions.
 */
public final class HotfixAppContext {
    public static Context context;

    private HotfixAppContext() {
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }

    /** The main process carries the package's name; the others add a ":suffix". */
    public static boolean isMainProcess() {
        return context.getPackageName().equals(ProcessInfo.holder.getProcessName());
    }

    /** Told of an app action (a broadcast the app sends itself). */
    public interface ActionReceiver {
        void onReceive(String action);
    }
}
