package app.base.core.common;

/**
 * What an app built on LeblancApplication tells its base at start: its main process and the
 * settings that the base hands to the app context.
 */
public interface AppConfiguration {

    String mainProcessName();

    Object netBuildConfig();

    Object netLogger();

    boolean noAnalytics();

    String specialTimeZone();
}
