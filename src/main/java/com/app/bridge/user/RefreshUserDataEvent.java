package com.app.bridge.user;

/**
 * Asks the main page to fetch the user's task info again.
 */
public final class RefreshUserDataEvent {
}
