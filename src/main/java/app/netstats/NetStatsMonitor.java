package app.netstats;

/**
 * Hands the statistics of each finished HTTP call to the one listener set (ReportSender's).
 */
public final class NetStatsMonitor {

    private static volatile NetStatsListener listener;

    public static void setListener(NetStatsListener l) {
        listener = l;
    }

    public static void report(ResultData result) {
        NetStatsListener l = listener;
        if (l != null) {
            l.onResult(result);
        }
    }

    private NetStatsMonitor() {
    }
}
