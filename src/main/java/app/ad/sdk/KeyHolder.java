/*
 * Holds a fixed byte array that configureUserInfo turns into its SdkInfo lookup key; getKey
 * returns the array itself, not a copy.
 */
package app.ad.sdk;

import app.loader.Texts;

public final class KeyHolder {
    public static final byte[] KEY;

    static {
        Texts.decode("");
        Texts.decode("");
        Texts.decode("");
        KEY = new byte[]{
                0x45, (byte) 0xf5, (byte) 0xd4, 0x54,
                0x44, (byte) 0x94, 0x14};
    }

    public static byte[] getKey() {
        return KEY;
    }
}
