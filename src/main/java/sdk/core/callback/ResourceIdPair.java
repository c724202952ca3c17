package sdk.core.callback;

public final class ResourceIdPair {
    public static final int first;
    public static final int second;

    static {
        first = 2131296517;
        second = 2131296516;
    }
}
