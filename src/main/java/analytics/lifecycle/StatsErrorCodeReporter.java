package analytics.lifecycle;

/**
 * Reports the stats library's own error codes (such as a store file too large to read) as its own events.
 */
public final class StatsErrorCodeReporter {

    public static void reportCode(int code) {
        EventReporter.logEvent(code);
    }

    private StatsErrorCodeReporter() {
    }
}
