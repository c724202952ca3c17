package app.device.util;

import app.loader.Texts;

/**
 * The key that the app's signed values are encoded with.
 */
public final class Codec {

    public static String getTag() {
        return Texts.decode("");
    }
}
