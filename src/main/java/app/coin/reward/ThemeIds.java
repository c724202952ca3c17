package app.coin.reward;

public final class ThemeIds {

    public static final int lightTheme = 2131099744;
    public static final int darkTheme = 2131099743;
}
