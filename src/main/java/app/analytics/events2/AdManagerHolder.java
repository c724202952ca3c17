package app.analytics.events2;

import com.weldeza.bridge.ads.IAdsChannel;
import com.weldeza.bridge.coin.ICoinChannel;
import com.weldeza.bridge.external.IExternalChannel;
import com.weldeza.bridge.home.IHomeChannel;
import com.weldeza.bridge.makemoney.IMakeMoneyChannel;
import com.weldeza.bridge.mine.IMineChannel;
import com.weldeza.bridge.phrase.IPhraseChannel;
import com.weldeza.bridge.splash.ISplashChannel;
import com.weldeza.bridge.stepcounter.IStepCounterChannel;
import com.weldeza.bridge.wp.IWPChannel;

import runtime.IdRes2;
import runtime.StringUtils;

/**
 * Lazily resolved bridge channel services.
 */
public final class AdManagerHolder {

    public static final StringUtils phraseChannel$delegate;
    public static final StringUtils stepCounterChannel$delegate;
    public static final StringUtils homeChannel$delegate;
    public static final StringUtils makeMoneyChannel$delegate;
    public static final StringUtils coinChannel$delegate;
    public static final StringUtils externalChannel$delegate;
    public static final StringUtils wpChannel$delegate;
    public static final StringUtils mineChannel$delegate;
    public static final StringUtils adsChannel$delegate;
    public static final StringUtils splashChannel$delegate;

    public static final IStepCounterChannel getStepCounterChannel() {
        return (IStepCounterChannel) stepCounterChannel$delegate.getValue();
    }

    public static final IPhraseChannel getPhraseChannel() {
        return (IPhraseChannel) phraseChannel$delegate.getValue();
    }

    public static final IMakeMoneyChannel getMakeMoneyChannel() {
        return (IMakeMoneyChannel) makeMoneyChannel$delegate.getValue();
    }

    public static final IExternalChannel getExternalChannel() {
        return (IExternalChannel) externalChannel$delegate.getValue();
    }

    public static final ICoinChannel getCoinChannel() {
        return (ICoinChannel) coinChannel$delegate.getValue();
    }

    public static final IAdsChannel getAdsChannel() {
        return (IAdsChannel) adsChannel$delegate.getValue();
    }

    public static final IHomeChannel getHomeChannel() {
        return (IHomeChannel) homeChannel$delegate.getValue();
    }

    public static final ISplashChannel getSplashChannel() {
        return (ISplashChannel) splashChannel$delegate.getValue();
    }

    public static final IWPChannel getWpChannel() {
        return (IWPChannel) wpChannel$delegate.getValue();
    }

    public static final IMineChannel getMineChannel() {
        return (IMineChannel) mineChannel$delegate.getValue();
    }

    static {

        stepCounterChannel$delegate = IdRes2.lazy(AdManagerHolder$1.INSTANCE);
        phraseChannel$delegate = IdRes2.lazy(AdManagerHolder$2.INSTANCE);
        makeMoneyChannel$delegate = IdRes2.lazy(AdManagerHolder$3.INSTANCE);
        externalChannel$delegate = IdRes2.lazy(AdManagerHolder$4.INSTANCE);
        coinChannel$delegate = IdRes2.lazy(AdManagerHolder$5.INSTANCE);
        adsChannel$delegate = IdRes2.lazy(AdManagerHolder$6.INSTANCE);
        homeChannel$delegate = IdRes2.lazy(AdManagerHolder$7.INSTANCE);
        splashChannel$delegate = IdRes2.lazy(AdManagerHolder$8.INSTANCE);
        wpChannel$delegate = IdRes2.lazy(AdManagerHolder$9.INSTANCE);
        mineChannel$delegate = IdRes2.lazy(AdManagerHolder$10.INSTANCE);
    }
}
