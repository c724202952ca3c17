package app.coin.reward;

import com.weldeza.stepcount.R;

public final class LayoutIds {

    public static final int layoutHeader = 2131492927;
    public static final int layoutText = 2131492929;
    public static final int layoutImage = 2131492930;
    public static final int layoutList = 2131492931;
    public static final int layoutBadge = 2131492932;
    public static final int layoutPanel = 2131492933;
    public static final int layoutFragment = 2131493810;
    public static final int layoutTab = 2131492934;
    public static final int layoutMenu = 2131492935;
    public static final int layoutFooter = 2131492936;
    public static final int layoutCard = 2131492937;
    public static final int layoutRow = 2131492938;
    public static final int MAIN = R.layout.home_main;
    public static final int dialogCountdownAd = R.layout.ads_countdown_ad_dialog;
    public static final int dialogRating = R.layout.coin_rating_dialog;
}
