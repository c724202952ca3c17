package app.core.model;

/**
 * A crash report packed for sending: the zip of its entries and its serialized values.
 */
public final class ByteArrayPair {

    public final byte[] entries;
    public final byte[] values;

    public ByteArrayPair(byte[] entries, byte[] values) {
        this.entries = entries;
        this.values = values;
    }
}
