package app.coin.main.reward;

/** Counts the coin-task answers the coin page receives, from its first one on. */
public final class SignTaskTracker {
    public static final SignTaskTracker INSTANCE = new SignTaskTracker();

    private int received;

    private boolean started;

    public final void onTaskReceived() {
        received++;
    }

    public final boolean isStarted() {
        return started;
    }

    public final void start() {
        started = true;
    }
}
