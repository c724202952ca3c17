package app.ad.sdk;

public final class ResourceIdsSet {

    public static final int resIdFifth;
    public static final int resIdSixth;
    public static final int resIdSeventh;
    public static final int resIdEighth;
    public static final int resIdNinth;
    public static final int resIdTenth;
    public static final int resIdEleventh;
    public static final int resIdTwelfth;

    static {
        resIdFifth = 2131298142;
        resIdSixth = 2131296832;
        resIdSeventh = 2131296781;
        resIdEighth = 2131296624;
        resIdNinth = 2131296335;
        resIdTenth = 2131296795;
        resIdEleventh = 2131298154;
        resIdTwelfth = 2131296854;
    }
}
