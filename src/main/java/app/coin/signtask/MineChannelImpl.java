package app.coin.signtask;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.coin.ICoinChannel;
import com.weldeza.bridge.mine.IMineChannel;
import com.weldeza.bridge.mine.bean.AccountInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import sdk.account.core.impl.LoaderFactory;
import sdk.account.core.impl.api.AccountState;
import sdk.account.core.impl.api.AuthRequest;
import sdk.account.core.impl.api.LoadListener;
import app.login.core.sdk.LoginManager;
import app.login.core.sdk.SessionStore;
import sdk.account.core.impl.loader.MineLoader;
import sdk.account.core.impl.model.AppInfo;
import sdk.account.core.impl.store.AccountStore;
import sdk.account.core.impl.util.AccountKeyHelper;
import app.ad.context.ContextHolder;

import app.analytics.events2.ChannelRegistry;
import app.analytics.events2.EventsKt;
import app.ui.res.SettingsStore;
import app.core.module.feature.promotion.AccountInfoRequest;
import app.core.module.feature.promotion.TaskRelationStatusRequest;
import app.stub.MineFragment;
import app.loader.Texts;
import app.store.mmkv.MmkvHolder;
import app.store2.StoreHolder;

/**
 * 钱包模块对外提供的实现类，主要是对外接口的实现
 */
@Route(path = "/mine_channel/IMineChannel")
public final class MineChannelImpl implements IMineChannel {
    public final LoadListener loadListener = new MineChannelImpl$10();
    public final AccountState accountStateListener = new MineChannelImpl$6();

    // Static forwarders to the instance methods below.
    public static final void callReportAmountEvent(MineChannelImpl channel, double amount) {
        channel.reportAmountEvent(amount);
    }

    public static final void callRequestTaskReward(MineChannelImpl channel, Context context, int nodeId, int rewardType, double amount,
                                                   String taskName, AccountInfo accountInfo, String shareCode,
                                                   Function1 successCallback) {
        channel.requestTaskReward(context, nodeId, rewardType, amount, taskName, accountInfo, shareCode, successCallback);
    }

    public static final void callRequestTaskRewardSimple(MineChannelImpl channel, Context context, int nodeId, int rewardType, double amount,
                                                         String taskName, AccountInfo accountInfo,
                                                         Function1 successCallback) {
        channel.requestTaskRewardSimple(context, nodeId, rewardType, amount, taskName, accountInfo, successCallback);
    }

    public static final void callFetchAccountInfo(MineChannelImpl channel, Function1 callback) {
        channel.fetchAccountInfo(callback);
    }

    @Override
    public void init(Context context) {
        ContextHolder.instance.setContext(context.getApplicationContext());
    }

    @Override
    public void setup(Application application, Function1<? super Boolean, Unit> callback) {
        init(application);
        requestPermission(application, callback);
    }

    @Override
    public boolean isLoggedIn() {
        return SettingsStore.defaultPrefs.isFlagOn();
    }

    public final void fetchAccountInfo(final Function1<? super AccountInfo, Unit> callback) {
        Context context = ContextHolder.instance.getContext();
        Intrinsics.checkNotNullExpressionValue(context, Texts.decode(""));
        StoreHolder.INSTANCE.createSource(context).load(new AccountInfoRequest(), new MineChannelImpl$3(callback));
    }

    public boolean isAvailable() {
        return MmkvHolder.Companion.getBoolean(Texts.decode(""), false);
    }

    @Override
    public String getAccountKey(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, Texts.decode(""));
        Intrinsics.checkNotNullParameter(name, Texts.decode(""));
        try {
            AppInfo appInfo = AccountStore.load(context);
            if (appInfo == null) {
                return null;
            }
            return AccountKeyHelper.generate(context, appInfo, name);
        } catch (Exception e) {
            return null;
        }
    }

    // Only these amounts have an event; any other amount is not reported.
    public final void reportAmountEvent(double amt) {
        String eventId=null ;
        if (amt == 0.3){
            eventId =Texts.decode("");
        }else if(amt == 0.5){
            eventId =Texts.decode("");
        }else if (amt == 1.0){
            eventId = Texts.decode("");
        }else if (amt == 3.0){
            eventId = Texts.decode("");
        } else {
            return;
        }
        EventsKt.logDetailedEvent$default(
                eventId, null, null, null,
                null, null, null, null, null, null, null, 2046, null);
    }

    @Override
    public void requestLogin(final Activity activity, final Function1<? super Boolean, Unit> callback) {
        if (activity == null) {
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
            return;
        } else {
            LoginManager loginManager = new LoginManager(activity);
            loginManager.login(new MineChannelImpl$11(callback));
        }
    }

    public final void requestTaskReward(Context context, int nodeId, int rewardType, double amount, String taskName, AccountInfo accountInfo,
                            String shareCode, Function1<? super Boolean, Unit> successCallback) {

        ICoinChannel coinChannel = ChannelRegistry.getCoinChannel();
        MineChannelImpl$1 mineChannelImpl$1 = new MineChannelImpl$1(context, successCallback, this, amount);

        coinChannel.reportTaskReward(amount, taskName == null ? "" : taskName, accountInfo.getNickName() == null ? "" : accountInfo.getNickName(),
                accountInfo.getMobile() == null ? "" : accountInfo.getMobile(), String.valueOf(rewardType), nodeId, shareCode, mineChannelImpl$1);
    }

    public final void requestTaskRewardSimple(Context context, int nodeId, int rewardType, double amount, String taskName, AccountInfo accountInfo,
                            Function1<? super Boolean, Unit> successCallback) {

        ICoinChannel coinChannel = ChannelRegistry.getCoinChannel();
        MineChannelImpl$2 mineChannelImpl$2 = new MineChannelImpl$2(context, successCallback, this, amount);

        coinChannel.reportTaskRewardSimple(amount, taskName == null ? "" : taskName, accountInfo.getNickName() == null ? "" : accountInfo.getNickName(),
                accountInfo.getMobile() == null ? "" : accountInfo.getMobile(), String.valueOf(rewardType), nodeId, mineChannelImpl$2);
    }

    @Override
    public void withdrawCash(final Context context, final int nodeId, final int rewardType, final double amount,
                             final String taskName, final String extraData, final Function1<? super Boolean, Unit> successCallback) {
        Intrinsics.checkNotNullParameter(extraData, Texts.decode(""));
        ChannelRegistry.getMineChannel().loadAccountInfo(false,
                new MineChannelImpl$5(successCallback, context, this, nodeId, rewardType, amount, taskName, extraData));
    }

    @Override
    public void submitWithdraw(final Context context, final int nodeId, final int rewardType, final double amount,
                               final String taskName, final Function1<? super Boolean, Unit> successCallback) {
        ChannelRegistry.getMineChannel().loadAccountInfo(false,
                new MineChannelImpl$8(successCallback, context, this, nodeId, rewardType, amount, taskName));
    }

    @Override
    public void requestPermission(Context activity, final Function1<? super Boolean, Unit> successCallback) {
        Intrinsics.checkNotNullParameter(activity, Texts.decode(""));
        try {
            AppInfo appInfo = AccountStore.load(activity);
            if (appInfo != null) {
                // A stored account with a non-empty name is already authorized.
                CharSequence name = appInfo.name;
                Intrinsics.checkNotNullExpressionValue(name, Texts.decode(""));
                if (name.length() > 0) {
                    if (successCallback != null) {
                        successCallback.invoke(Boolean.TRUE);
                        return;
                    }
                    return;
                }
            }
            AuthRequest.Companion.create(activity, 11).start(new MineChannelImpl$11(successCallback));
        } catch (Exception e) {
            if (successCallback != null) {
                successCallback.invoke(Boolean.FALSE);
            }
        }
    }

    @Override
    public void requestRecord(String userId, Function2<? super Integer, ? super Integer, Unit> successCallback) {
        Intrinsics.checkNotNullParameter(userId, Texts.decode(""));
        Context context = ContextHolder.instance.getContext();
        if (context != null) {
            StoreHolder.INSTANCE.createSource(context).load(new TaskRelationStatusRequest(userId), new MineChannelImpl$12(successCallback));
        }
    }

    @Override
    public void loadAccountInfo(final boolean fetch, final Function1<? super AccountInfo, Unit> callback) {
        Context context = ContextHolder.instance.getContext();
        Intrinsics.checkNotNullExpressionValue(context, Texts.decode(""));
        requestPermission(context, new MineChannelImpl$9(fetch, callback, this));
    }

    @Override
    public void refreshBalance() {
        SessionStore.token(ContextHolder.instance.getContext(), Texts.decode(""));
        try {
            final MineLoader mineLoader = LoaderFactory.create(ContextHolder.instance.getContext());
            mineLoader.withAccountStateListener(accountStateListener);
            mineLoader.withLoadListener(loadListener);
            mineLoader.addCallback(new MineChannelImpl$4());
            mineLoader.addCallback(new MineChannelImpl$13());
            mineLoader.load();
        } catch (Exception e) {
        }
    }

    @Override
    public MineFragment getMineFragment() {
        return new MineFragment();
    }
}
