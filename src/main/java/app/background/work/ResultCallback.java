package app.background.work;

/**
 * Told where a download's file is kept once its record is made.
 */
public interface ResultCallback {
    void onResult(String path);
}
