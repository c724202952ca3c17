package com.app.bridge.user;

/**
 * The user's state shared between the parts.
 */
public final class AdManagerHolder {
    public static final AdManagerHolder INSTANCE = new AdManagerHolder();

    public boolean value;

    public final boolean getValue() {
        return value;
    }
}
