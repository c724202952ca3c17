/*
 * Groups fifty-two int constants under DimenIds, each read statically and copied into callers by
 * the compiler, so an edited value needs those callers rebuilt. The values fall into two bands,
 * 2131165285 to 2131165332 and 2131168156 to 2131168376, and the name suffixes are handed out
 * without regard to either band.
 */
package app.res;

public final class DimenIds {

    public static final int dimenRes01 = 2131168353;
    public static final int dimenRes02 = 2131168173;
    public static final int dimenRes03 = 2131168182;
    public static final int dimenRes04 = 2131168201;
    public static final int dimenRes05 = 2131168286;
    /**
     * dimenRes06 belongs to the lower band of ten, together with dimenRes17, 18, 25, 26, 37, 42,
     * 43, 48 and 52; all other constants here are in the upper band.
     */
    public static final int dimenRes06 = 2131165331;
    public static final int dimenRes07 = 2131168199;
    public static final int dimenRes08 = 2131168178;
    public static final int dimenRes09 = 2131168179;
    public static final int dimenRes10 = 2131168158;
    public static final int dimenRes11 = 2131168246;
    public static final int dimenRes12 = 2131168263;
    public static final int dimenRes13 = 2131168376;
    public static final int dimenRes14 = 2131168261;
    public static final int dimenRes15 = 2131168288;
    public static final int dimenRes16 = 2131168164;
    public static final int dimenRes17 = 2131165326;
    public static final int dimenRes18 = 2131165310;
    public static final int dimenRes19 = 2131168180;
    public static final int dimenRes20 = 2131168157;
    public static final int dimenRes21 = 2131168174;
    public static final int dimenRes22 = 2131168319;
    public static final int dimenRes23 = 2131168191;
    public static final int dimenRes24 = 2131168176;
    public static final int dimenRes25 = 2131165304;
    public static final int dimenRes26 = 2131165300;
    public static final int dimenRes27 = 2131168247;
    public static final int dimenRes28 = 2131168248;
    public static final int dimenRes29 = 2131168239;
    public static final int dimenRes30 = 2131168262;
    public static final int dimenRes31 = 2131168190;
    public static final int dimenRes32 = 2131168205;
    public static final int dimenRes33 = 2131168198;
    public static final int dimenRes34 = 2131168156;
    public static final int dimenRes35 = 2131168200;
    public static final int dimenRes36 = 2131168177;
    public static final int dimenRes37 = 2131165285;
    public static final int dimenRes38 = 2131168375;
    public static final int dimenRes39 = 2131168181;
    public static final int dimenRes40 = 2131168240;
    public static final int dimenRes41 = 2131168374;
    public static final int dimenRes42 = 2131165305;
    public static final int dimenRes43 = 2131165329;
    public static final int dimenRes44 = 2131168242;
    /**
     * dimenRes45, dimenRes41, dimenRes38 and dimenRes13 hold the consecutive values 2131168373 to
     * 2131168376, so neighbouring values can sit far apart in this list.
     */
    public static final int dimenRes45 = 2131168373;
    public static final int dimenRes46 = 2131168207;
    public static final int dimenRes47 = 2131168175;
    public static final int dimenRes48 = 2131165332;
    public static final int dimenRes49 = 2131168264;
    public static final int dimenRes50 = 2131168365;
    public static final int dimenRes51 = 2131168260;
    public static final int dimenRes52 = 2131165325;
}
