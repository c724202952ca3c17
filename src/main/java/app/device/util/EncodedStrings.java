/*
 * Holds two byte arrays set once in the static initializer and converts each to a string on every
 * call through NibbleUtils.swapNibblesAsString.
 */
package app.device.util;

public class EncodedStrings {

    public static final byte[] encodedPrimary;
    public static final byte[] encodedSecondary;

    static {
        
        encodedPrimary = new byte[]{};

        encodedSecondary = new byte[]{};
    }

    public static String decodePrimary() {
        return NibbleUtils.swapNibblesAsString(encodedPrimary);
    }

    public static final String decodeSecondary() {
        return NibbleUtils.swapNibblesAsString(encodedSecondary);
    }
}
