/*
 * A process-wide list of Runnable listeners; notifyCityChanged runs them in the order they were
 * registered.
 */
package weatherkit.sdk.lib.main.core.db.event;

import java.util.ArrayList;
import java.util.List;

/** Tells the pages that show the city list that it changed. */
public final class CityChangeNotifier {
    private static final CityChangeNotifier INSTANCE = new CityChangeNotifier();

    private final List<Runnable> listeners = new ArrayList<>();

    public static CityChangeNotifier getInstance() {
        return INSTANCE;
    }

    public void register(Runnable listener) {
        // The same Runnable registered twice runs twice, and each unregister removes only one
        // occurrence.
        listeners.add(listener);
    }

    public void unregister(Runnable listener) {
        listeners.remove(listener);
    }

    public void notifyCityChanged() {
        // Loops over a copy, so a listener may register or unregister during the call without a
        // ConcurrentModificationException.
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
