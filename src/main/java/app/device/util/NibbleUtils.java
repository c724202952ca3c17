package app.device.util;

/**
 * Reads the app's hidden strings that are kept as nibble-swapped bytes. Hidden strings are not
 * decoded in this build: like every hidden string, the result is empty.
 */
public final class NibbleUtils {

    public static String swapNibblesAsString(byte[] bytes) {
        return "";
    }
}
