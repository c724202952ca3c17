package com.app.bridge.event;

/**
 * Posted when the app comes to the foreground (true) or goes to the background (false).
 */
public final class ForegroundChangedEvent {
    public final boolean foreground;

    public ForegroundChangedEvent(boolean foreground) {
        this.foreground = foreground;
    }
}
