package tracker.core;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.seed.ReportStarter;
import app.stats.StatsManager;

/**
 * The reporting client: started with the client-info class's name, it starts the stats library and tells its
 * listeners.
 */
public final class ReportClient {

    private static final ReportClient instance = new ReportClient();

    private final List<ReportStarter.Listener> listeners = new CopyOnWriteArrayList<>();
    public static ReportClient getReportEvent() {
        return instance;
    }

    public void addListener(ReportStarter.Listener listener) {
        listeners.add(listener);
    }

    public void start(String name) {
        StatsManager.getInstance().start();
        for (ReportStarter.Listener listener : listeners) {
            listener.onStarted(name);
        }
    }

    public void dispatchBundle(Bundle bundle) {
        // The flags are run by app.stats.TaskRunner, which is not in the build yet.
    }
}
