/*
 * Holds one lazily resolved service for each of ten bridge channels, each found through ARouter
 * the first time it is read. The static block wraps each initializer lambda in a Kotlin Lazy.
 * Every getter casts that delegate's value, so each channel's lookup runs at most once once it
 * succeeds. setEnabled forces all ten delegates at once instead of waiting for first use.
 */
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

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Lazily resolved bridge channel services.
 */
public final class ChannelRegistry {

    public static final ChannelRegistry INSTANCE = new ChannelRegistry();

    /**
     * Each delegate is assigned in the static block below. Its getValue runs the lambda once and
     * caches the result, so every getter call returns the same instance.
     */
    public static final Lazy phraseChannel$delegate;
    public static final Lazy stepCounterChannel$delegate;
    public static final Lazy homeChannel$delegate;
    public static final Lazy makeMoneyChannel$delegate;
    public static final Lazy coinChannel$delegate;
    public static final Lazy externalChannel$delegate;
    public static final Lazy wpChannel$delegate;
    public static final Lazy mineChannel$delegate;
    public static final Lazy adsChannel$delegate;
    public static final Lazy splashChannel$delegate;

    public static final IStepCounterChannel getStepCounterChannel() {
        return (IStepCounterChannel) stepCounterChannel$delegate.getValue();
    }

    /**
     * Alias of getMakeMoneyChannel: both read makeMoneyChannel$delegate and return the same
     * instance.
     */
    public static final IMakeMoneyChannel getEarnChannel() {
        return getMakeMoneyChannel();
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

    /**
     * Brings every channel up: each lookup makes ARouter create its provider and call init(Context).
     */
    public final void setEnabled() {
        // The array order is the order in which providers are created. A lookup that throws, such
        // as the splash lambda when no provider exists, stops the loop and leaves the later
        // channels unresolved.
        Lazy[] all = {stepCounterChannel$delegate, phraseChannel$delegate, makeMoneyChannel$delegate, externalChannel$delegate, coinChannel$delegate,
                adsChannel$delegate, homeChannel$delegate, splashChannel$delegate, wpChannel$delegate, mineChannel$delegate};
        for (Lazy channel : all) {
            channel.getValue();
        }
    }

    static {

        // LazyKt.lazy with no mode given is synchronized, so threads that race run one lookup. A
        // lookup that throws is not cached, and the next getValue tries again. Building the
        // delegates touches no provider.
        stepCounterChannel$delegate = LazyKt.lazy(ChannelRegistry$1.INSTANCE);
        phraseChannel$delegate = LazyKt.lazy(ChannelRegistry$2.INSTANCE);
        makeMoneyChannel$delegate = LazyKt.lazy(ChannelRegistry$3.INSTANCE);
        externalChannel$delegate = LazyKt.lazy(ChannelRegistry$4.INSTANCE);
        coinChannel$delegate = LazyKt.lazy(ChannelRegistry$5.INSTANCE);
        adsChannel$delegate = LazyKt.lazy(ChannelRegistry$6.INSTANCE);
        homeChannel$delegate = LazyKt.lazy(ChannelRegistry$7.INSTANCE);
        splashChannel$delegate = LazyKt.lazy(ChannelRegistry$8.INSTANCE);
        wpChannel$delegate = LazyKt.lazy(ChannelRegistry$9.INSTANCE);
        mineChannel$delegate = LazyKt.lazy(ChannelRegistry$10.INSTANCE);
    }
}
