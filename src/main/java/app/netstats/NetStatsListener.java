package app.netstats;

/** Told the statistics of each finished HTTP call. */
public interface NetStatsListener {
    void onResult(ResultData result);
}
