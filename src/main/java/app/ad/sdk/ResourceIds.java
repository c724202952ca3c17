/*
 * Layout resource ids stored as fixed integers; nativeVideoAdLayout and adLayout repeat the values
 * of resIdFirst and resIdSecond.
 */
package app.ad.sdk;

public final class ResourceIds {
    public static final int resIdFirst;
    public static final int resIdSecond;
    public static final int resIdThird;
    public static final int resIdFourth;
    public static final int nativeVideoAdLayout = 2131492895;
    public static final int adLayout = 2131492894;

    static {
        resIdFirst = 2131492895;
        resIdSecond = 2131492894;
        resIdThird = 2131492893;
        resIdFourth = 2131492896;
    }
}
