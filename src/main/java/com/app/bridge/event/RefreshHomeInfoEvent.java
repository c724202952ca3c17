package com.app.bridge.event;

/**
 * Asks the main page to refresh its info.
 */
public final class RefreshHomeInfoEvent {
}
