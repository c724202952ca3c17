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

        stepCounterChannel$delegate = LazyKt.lazy(StepCounterChannelLookup.INSTANCE);
        phraseChannel$delegate = LazyKt.lazy(PhraseChannelLookup.INSTANCE);
        makeMoneyChannel$delegate = LazyKt.lazy(MakeMoneyChannelLookup.INSTANCE);
        externalChannel$delegate = LazyKt.lazy(ExternalChannelLookup.INSTANCE);
        coinChannel$delegate = LazyKt.lazy(CoinChannelLookup.INSTANCE);
        adsChannel$delegate = LazyKt.lazy(AdsChannelLookup.INSTANCE);
        homeChannel$delegate = LazyKt.lazy(HomeChannelLookup.INSTANCE);
        splashChannel$delegate = LazyKt.lazy(SplashChannelLookup.INSTANCE);
        wpChannel$delegate = LazyKt.lazy(WpChannelLookup.INSTANCE);
        mineChannel$delegate = LazyKt.lazy(MineChannelLookup.INSTANCE);
    }

    public static final class StepCounterChannelLookup extends Lambda<IStepCounterChannel> implements Function0<IStepCounterChannel> {
        public static final StepCounterChannelLookup INSTANCE = new StepCounterChannelLookup();

        public StepCounterChannelLookup() {
            super(0);
        }

        @Override
        public final IStepCounterChannel invoke() {
            Object service = ARouter.getInstance().navigation(IStepCounterChannel.class);
            if (service != null) {
                return (IStepCounterChannel) service;
            }
            throw new NullPointerException(Texts.decode(""));
        }
    }

    public static final class PhraseChannelLookup extends Lambda<IPhraseChannel> implements Function0<IPhraseChannel> {
        public static final PhraseChannelLookup INSTANCE = new PhraseChannelLookup();

        public PhraseChannelLookup() {
            super(0);
        }

        @Override
        public final IPhraseChannel invoke() {
            Object service = ARouter.getInstance().navigation(IPhraseChannel.class);
            if (service != null) {
                return (IPhraseChannel) service;
            }
            throw new NullPointerException(Texts.decode(""));
        }
    }

    public static final class MakeMoneyChannelLookup extends Lambda<IMakeMoneyChannel> implements Function0<IMakeMoneyChannel> {
        public static final MakeMoneyChannelLookup INSTANCE = new MakeMoneyChannelLookup();

        public MakeMoneyChannelLookup() {
            super(0);
        }

        @Override
        public final IMakeMoneyChannel invoke() {
            Object service = ARouter.getInstance().navigation(IMakeMoneyChannel.class);
            if (service != null) {
                return (IMakeMoneyChannel) service;
            }
            throw new NullPointerException(Texts.decode(""));
        }
    }

    public static final class ExternalChannelLookup extends Lambda<IExternalChannel> implements Function0<IExternalChannel> {
        public static final ExternalChannelLookup INSTANCE = new ExternalChannelLookup();

        public ExternalChannelLookup() {
            super(0);
        }

        @Override
        public final IExternalChannel invoke() {
            Object service = ARouter.getInstance().navigation(IExternalChannel.class);
            if (service != null) {
                return (IExternalChannel) service;
            }
            throw new NullPointerException(Texts.decode(""));
        }
    }

    public static final class CoinChannelLookup extends Lambda<ICoinChannel> implements Function0<ICoinChannel> {
        public static final CoinChannelLookup INSTANCE = new CoinChannelLookup();

        public CoinChannelLookup() {
            super(0);
        }

        @Override
        public final ICoinChannel invoke() {
            Object service = ARouter.getInstance().navigation(ICoinChannel.class);
            if (service != null) {
                return (ICoinChannel) service;
            }
            throw new NullPointerException(Texts.decode(""));
        }
    }

    public static final class AdsChannelLookup extends Lambda<IAdsChannel> implements Function0<IAdsChannel> {
        public static final AdsChannelLookup INSTANCE = new AdsChannelLookup();

        public AdsChannelLookup() {
            super(0);
        }

        @Override
        public final IAdsChannel invoke() {
            Object service = ARouter.getInstance().navigation(IAdsChannel.class);
            if (service != null) {
                return (IAdsChannel) service;
            }
            throw new NullPointerException(Texts.decode(""));
        }
    }

    public static final class HomeChannelLookup extends Lambda<IHomeChannel> implements Function0<IHomeChannel> {
        public static final HomeChannelLookup INSTANCE = new HomeChannelLookup();

        public HomeChannelLookup() {
            super(0);
        }

        @Override
        public final IHomeChannel invoke() {
            Object service = ARouter.getInstance().navigation(IHomeChannel.class);
            if (service != null) {
                return (IHomeChannel) service;
            }
            throw new NullPointerException(Texts.decode(""));
        }
    }

    public static final class SplashChannelLookup extends Lambda<ISplashChannel> implements Function0<ISplashChannel> {
        public static final SplashChannelLookup INSTANCE = new SplashChannelLookup();

        public SplashChannelLookup() {
            super(0);
        }

        @Override
        public final ISplashChannel invoke() {
            Object service = ARouter.getInstance().navigation(ISplashChannel.class);
            if (service != null) {
                return (ISplashChannel) service;
            }
            throw new NullPointerException(Texts.decode(""));
        }
    }

    public static final class WpChannelLookup extends Lambda<IWPChannel> implements Function0<IWPChannel> {
        public static final WpChannelLookup INSTANCE = new WpChannelLookup();

        public WpChannelLookup() {
            super(0);
        }

        @Override
        public final IWPChannel invoke() {
            Object service = ARouter.getInstance().navigation(IWPChannel.class);
            if (service != null) {
                return (IWPChannel) service;
            }
            throw new NullPointerException(Texts.decode(""));
        }
    }

    public static final class MineChannelLookup extends Lambda<IMineChannel> implements Function0<IMineChannel> {
        public static final MineChannelLookup INSTANCE = new MineChannelLookup();

        public MineChannelLookup() {
            super(0);
        }

        @Override
        public final IMineChannel invoke() {
            Object service = ARouter.getInstance().navigation(IMineChannel.class);
            if (service != null) {
                return (IMineChannel) service;
            }
            throw new NullPointerException(Texts.decode(""));
        }
    }
}
