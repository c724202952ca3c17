package app.config.settings;

/**
 * The settings the app gives the framework at start.
 */
public interface Initializer {
    boolean isDebug();

    String getChannel();

    String getAppKey();
}
