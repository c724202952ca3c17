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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.loader.Texts;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Lazily resolved bridge channel services.
 */
public final class ChannelRegistry {

    public static final ChannelRegistry INSTANCE = new ChannelRegistry();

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
        Lazy[] all = {stepCounterChannel$delegate, phraseChannel$delegate, makeMoneyChannel$delegate, externalChannel$delegate, coinChannel$delegate,
                adsChannel$delegate, homeChannel$delegate, splashChannel$delegate, wpChannel$delegate, mineChannel$delegate};
        for (Lazy channel : all) {
            channel.getValue();
        }
    }

    static {

        stepCounterChannel$delegate = LazyKt.lazy(new ChannelLookup<>(IStepCounterChannel.class));
        phraseChannel$delegate = LazyKt.lazy(new ChannelLookup<>(IPhraseChannel.class));
        makeMoneyChannel$delegate = LazyKt.lazy(new ChannelLookup<>(IMakeMoneyChannel.class));
        externalChannel$delegate = LazyKt.lazy(new ChannelLookup<>(IExternalChannel.class));
        coinChannel$delegate = LazyKt.lazy(new ChannelLookup<>(ICoinChannel.class));
        adsChannel$delegate = LazyKt.lazy(new ChannelLookup<>(IAdsChannel.class));
        homeChannel$delegate = LazyKt.lazy(new ChannelLookup<>(IHomeChannel.class));
        splashChannel$delegate = LazyKt.lazy(new ChannelLookup<>(ISplashChannel.class));
        wpChannel$delegate = LazyKt.lazy(new ChannelLookup<>(IWPChannel.class));
        mineChannel$delegate = LazyKt.lazy(new ChannelLookup<>(IMineChannel.class));
    }

    /** Looks a channel service up by its interface; a missing service is an error. */
    public static final class ChannelLookup<T> extends Lambda<T> implements Function0<T> {
        public final Class<T> channelType;

        public ChannelLookup(Class<T> channelType) {
            super(0);
            this.channelType = channelType;
        }

        @Override
        public final T invoke() {
            T service = ARouter.getInstance().navigation(channelType);
            if (service != null) {
                return service;
            }
            throw new NullPointerException(Texts.decode(""));
        }
    }
}
