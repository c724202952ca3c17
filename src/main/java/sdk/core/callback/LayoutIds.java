package sdk.core.callback;

public final class LayoutIds {
    public static final int layoutId;

    static {
        layoutId = 2131493078;
    }
}
