package network.monitor;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The entries that the app's network watch goes by, as the last update handed them.
 */
public final class NetworkMonitor {
    public static final NetworkMonitor INSTANCE = new NetworkMonitor();

    private static volatile List<String> entries = Collections.emptyList();

    private NetworkMonitor() {
    }

    public static void update(String... values) {
        entries = Collections.unmodifiableList(Arrays.asList(values.clone()));
    }

    public static List<String> getEntries() {
        return entries;
    }
}
