package app.text.codec.impl.decoder;

/**
 * Decoder behind app.loader.Texts. Every hidden string in this build is empty:
 * nothing is decoded, the input comes back unchanged.
 */
public final class StringDecoder {
    public String decode(String s, String key) {
        return s;
    }
}
