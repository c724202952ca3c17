package app.sdk.device.security;

/**
 * The hidden markers of hook frameworks (a stack-trace mark and a class name). Every hidden
 * string in this build is empty.
 */
public final class SecurityMarkers {

    public static final byte[] hookMarker = new byte[]{};
    public static final byte[] hookClassMarker = new byte[]{};

    private SecurityMarkers() {
    }
}
