package com.app.bridge.user;

/**
 * The user's state shared between the parts.
 */
public final class UserStateHolder {
    public static final UserStateHolder INSTANCE = new UserStateHolder();

    public boolean value;

    public final boolean getValue() {
        return value;
    }
}
