package app.task;

/**
 * The named event schedulers (audio, network, storage, video): each a ReportScheduler with its own thread, store
 * file and upload type, asked by the task runner to check and send its store after a delay.
 */
public abstract class NamedReportScheduler extends ReportScheduler {

    public abstract String getName();

    public void postDelayed(String path, long delay) {
        postEventDelayed(path, delay);
    }
}
