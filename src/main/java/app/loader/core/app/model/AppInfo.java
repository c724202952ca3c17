package app.loader.core.app.model;

/**
 * The page (scene) a coin or task dialog is shown for.
 */
public enum AppInfo {
    HOME_POP
}
