// Stand-in for the feed SDK's entry point (the SDK isn't served): one configuration whose
// extras start empty.
package sdk.feed.core.api;

import android.os.Bundle;

public final class FeedSdk {

    private static final Config config = new Config();

    private FeedSdk() {
    }

    public static Config getConfig() {
        return config;
    }

    public static final class Config {
        private final Bundle extras = new Bundle();

        public Bundle getExtras() {
            return extras;
        }
    }
}
