/*
 * View ids stored as fixed integers. In order, mediaView through closeButton repeat the values of
 * resIdFifth through resIdTenth. resIdEleventh and resIdTwelfth have no named twin. Because the
 * values are literals, they do not follow the build if resource ids are regenerated differently.
 */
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
    public static final int mediaView = 2131298142;
    public static final int title = 2131296832;
    public static final int description = 2131296781;
    public static final int logoLayout = 2131296624;
    public static final int nativeAdView = 2131296335;
    public static final int closeButton = 2131296795;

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
