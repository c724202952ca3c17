package app.identity.core.events;

import android.os.Bundle;

/**
 * Passes events logged for a named channel to the callback that ReportSender sets.
 */
public final class EventHub {

    public interface ChannelCallback {
        void onEvent(String channel, int eventId, Bundle bundle);
    }

    private static volatile ChannelCallback callback;

    public static void setCallback(ChannelCallback c) {
        callback = c;
    }

    public static void post(String channel, int eventId, Bundle bundle) {
        ChannelCallback c = callback;
        if (c != null) {
            c.onEvent(channel, eventId, bundle);
        }
    }

    private EventHub() {
    }
}
