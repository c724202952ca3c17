package tracker.core;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.seed.ReportStarter;
import app.stats.StatsManager;
import app.stats.TaskRunner;

/**
 * The reporting client: started with the client-info class's name, it starts the stats library and tells its
 * listeners; the flag bundles that it is handed go to the task runner.
 */
public final class ReportClient {

    private static final ReportClient instance = new ReportClient();

    private final List<ReportStarter.Listener> listeners = new CopyOnWriteArrayList<>();
    private final TaskRunner taskRunner = new TaskRunner();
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

    /** Runs the tasks that the bundle's flags name. */
    public void dispatchBundle(Bundle bundle) {
        taskRunner.runTasks(bundle);
    }
}
