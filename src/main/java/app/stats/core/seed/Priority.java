package app.stats.core.seed;

/**
 * How an event is sent: with the automatic batches, or only when sending is asked for explicitly.
 */
public enum Priority {
    AUTO,
    EXPLICIT_ONLY
}
