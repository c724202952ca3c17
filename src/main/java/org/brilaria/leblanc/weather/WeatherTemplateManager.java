package org.brilaria.leblanc.weather;

import android.content.Context;

/**
 * The weather module's link back to the app: the app hands it the way to its home page.
 */
public final class WeatherTemplateManager {

    public static final WeatherTemplateManager INSTANCE = new WeatherTemplateManager();

    private InteractiveInterface interactive;

    public final void init(InteractiveInterface interactive) {
        this.interactive = interactive;
    }

    public interface InteractiveInterface {
        void toHome(Context context);
    }

    private WeatherTemplateManager() {
    }
}
