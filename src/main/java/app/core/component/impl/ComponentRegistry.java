package app.core.component.impl;

import android.app.Application;

/**
 * Holds the application for the app's components; set once, when the main start runs.
 */
public final class ComponentRegistry {

    public static final ComponentRegistry INSTANCE = new ComponentRegistry();

    public Application application;

    public void initialize(Application application) {
        if (this.application == null) {
            this.application = application;
        }
    }
}
