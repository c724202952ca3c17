/*
 * Serves as the routed mine-channel implementation: it stores the application context, checks or
 * requests account authorization, loads account info, claims task rewards and starts withdrawals.
 * Most work runs as chains of small callback classes. withdrawCash and submitWithdraw first get
 * account info through loadAccountInfo, which runs requestPermission and then either reuses the
 * account cached in the UI-side AccountStore or fetches it through AccountInfoResult. A withdraw
 * then passes, after an optional login, to requestTaskReward or requestTaskRewardSimple, whose
 * TaskRewardResult shows the outcome and hands a boolean to the caller. Several methods read the
 * context kept in ContextHolder, so init or setup must run before them.
 */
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
import com.weldeza.bridge.coin.SignRelationTaskBean;
import kotlin.jvm.internal.Lambda;
import withdraw.ui.AutoDismissDialog;
import app.process.ToastResKt;
import app.common.response.ApiResponse;
import app.net.request2.AbstractCall;
import android.os.Bundle;
import sdk.login.core.base.listener.AdsHelper;
import com.app.bridge.user.RefreshUserDataEvent;
import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import app.cache.sync.Entry;
import lib.sdk.base.http.request.RequestCallback;
import com.weldeza.bridge.coin.WithdrawBean;
import com.weldeza.bridge.coin.WithdrawInfo;
import com.weldeza.stepcount.mine.bean.WithdrawEntity;
import com.weldeza.stepcount.mine.bean.WithdrawStatus;
import java.util.ArrayList;
import lib.sdk.base.core.api.StringDecoder;

/**
 * 钱包模块对外提供的实现类，主要是对外接口的实现
 */
@Route(path = "/mine_channel/IMineChannel")
public final class MineChannelImpl implements IMineChannel {
    /**
     * Single listener instances created once per channel and attached to every loader that
     * refreshBalance builds.
     */
    public final LoadListener loadListener = new LoadErrorListener();
    public final AccountState accountStateListener = new AccountStateListener();

    // Static forwarders to the instance methods below.
    public static final void callReportAmountEvent(MineChannelImpl channel, double amount) {
        channel.reportAmountEvent(amount);
    }

    /**
     * Forwards to requestTaskReward unchanged; the share code takes the position right after the
     * account info.
     */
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
        // Stores the application context rather than the given one, so later calls from
        // ContextHolder do not keep an activity alive.
        ContextHolder.instance.setContext(context.getApplicationContext());
    }

    @Override
    public void setup(Application application, Function1<? super Boolean, Unit> callback) {
        // init runs before requestPermission so that ContextHolder already holds the context that
        // loadAccountInfo and fetchAccountInfo read later.
        init(application);
        requestPermission(application, callback);
    }

    @Override
    public boolean isLoggedIn() {
        // Login state is read from a local preference flag; no server call is made.
        return SettingsStore.defaultPrefs.isFlagOn();
    }

    /**
     * Always goes to the server, bypassing the cache; AccountInfoResult writes the result into the
     * UI-side AccountStore before handing it on, so later non-fetch loads can reuse it.
     */
    public final void fetchAccountInfo(final Function1<? super AccountInfo, Unit> callback) {
        Context context = ContextHolder.instance.getContext();
        // Throws if init has not stored a context yet.
        Intrinsics.checkNotNullExpressionValue(context, Texts.decode(""));
        StoreHolder.INSTANCE.createSource(context).load(new AccountInfoRequest(), new AccountInfoResult(callback));
    }

    public boolean isAvailable() {
        // Reads a stored boolean and defaults to false when the key has never been written.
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
        // Stays null only on the early-return branch, so logDetailedEvent always gets one of the
        // four decoded ids.
        String eventId=null ;
        // The amount is compared exactly; for example 0.5 logs the second id, while 2.0 matches no
        // branch and returns without logging.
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
        // Only the event id is passed; the other arguments are left null and the mask argument
        // tells the generated default method to fill them in.
        EventsKt.logDetailedEvent$default(
                eventId, null, null, null,
                null, null, null, null, null, null, null, 2046, null);
    }

    @Override
    public void requestLogin(final Activity activity, final Function1<? super Boolean, Unit> callback) {
        // Login needs an activity; without one the caller gets false at once and no login screen
        // opens.
        if (activity == null) {
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
            return;
        } else {
            LoginManager loginManager = new LoginManager(activity);
            // LoginResult maps login success to true and failure to false for the caller.
            loginManager.login(new LoginResult(callback));
        }
    }

    /**
     * accountInfo must be non-null because its fields are read directly; null task name, nickname
     * or mobile are sent as empty strings.
     */
    public final void requestTaskReward(Context context, int nodeId, int rewardType, double amount, String taskName, AccountInfo accountInfo,
                            String shareCode, Function1<? super Boolean, Unit> successCallback) {

        ICoinChannel coinChannel = ChannelRegistry.getCoinChannel();
        // The result handler keeps the amount so that, on success, it can log the amount event and
        // show the amount in the dialog.
        TaskRewardResult rewardResult = new TaskRewardResult(context, successCallback, this, amount);

        // The reward type is sent as its decimal string, for example 2 becomes "2"; nodeId and
        // shareCode pass through unchanged.
        coinChannel.reportTaskReward(amount, taskName == null ? "" : taskName, accountInfo.getNickName() == null ? "" : accountInfo.getNickName(),
                accountInfo.getMobile() == null ? "" : accountInfo.getMobile(), String.valueOf(rewardType), nodeId, shareCode, rewardResult);
    }

    /**
     * Same as requestTaskReward but with no share code, calling the coin channel's simple report.
     */
    public final void requestTaskRewardSimple(Context context, int nodeId, int rewardType, double amount, String taskName, AccountInfo accountInfo,
                            Function1<? super Boolean, Unit> successCallback) {

        ICoinChannel coinChannel = ChannelRegistry.getCoinChannel();
        TaskRewardResult rewardResult = new TaskRewardResult(context, successCallback, this, amount);

        coinChannel.reportTaskRewardSimple(amount, taskName == null ? "" : taskName, accountInfo.getNickName() == null ? "" : accountInfo.getNickName(),
                accountInfo.getMobile() == null ? "" : accountInfo.getMobile(), String.valueOf(rewardType), nodeId, rewardResult);
    }

    @Override
    public void withdrawCash(final Context context, final int nodeId, final int rewardType, final double amount,
                             final String taskName, final String extraData, final Function1<? super Boolean, Unit> successCallback) {
        Intrinsics.checkNotNullParameter(extraData, Texts.decode(""));
        // Account info goes through the registered mine channel without forcing a refresh, so a
        // cached account may be used; WithdrawWithAccount then decides whether a login is needed.
        ChannelRegistry.getMineChannel().loadAccountInfo(false,
                new WithdrawWithAccount(successCallback, context, this, nodeId, rewardType, amount, taskName, extraData));
    }

    @Override
    public void submitWithdraw(final Context context, final int nodeId, final int rewardType, final double amount,
                               final String taskName, final Function1<? super Boolean, Unit> successCallback) {
        // Same account lookup as withdrawCash, but the task is reported with
        // requestTaskRewardSimple and no login step.
        ChannelRegistry.getMineChannel().loadAccountInfo(false,
                new SubmitWithdrawWithAccount(successCallback, context, this, nodeId, rewardType, amount, taskName));
    }

    @Override
    public void requestPermission(Context activity, final Function1<? super Boolean, Unit> successCallback) {
        // Fails fast on a null context before any stored account is read.
        Intrinsics.checkNotNullParameter(activity, Texts.decode(""));
        try {
            AppInfo appInfo = AccountStore.load(activity);
            if (appInfo != null) {
                // A stored account with a non-empty name is already authorized.
                CharSequence name = appInfo.name;
                Intrinsics.checkNotNullExpressionValue(name, Texts.decode(""));
                if (name.length() > 0) {
                    // With no callback the method returns quietly, and no authorization request is
                    // started.
                    if (successCallback != null) {
                        successCallback.invoke(Boolean.TRUE);
                        return;
                    }
                    return;
                }
            }
            // Reached when nothing is stored or the stored name is empty; the authorization result
            // comes back through LoginResult as true or false.
            AuthRequest.Companion.create(activity, 11).start(new LoginResult(successCallback));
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
        // Without a stored context nothing is requested, and the callback is never invoked.
        if (context != null) {
            StoreHolder.INSTANCE.createSource(context).load(new TaskRelationStatusRequest(userId), new WithdrawLevelResult(successCallback));
        }
    }

    @Override
    public void loadAccountInfo(final boolean fetch, final Function1<? super AccountInfo, Unit> callback) {
        Context context = ContextHolder.instance.getContext();
        Intrinsics.checkNotNullExpressionValue(context, Texts.decode(""));
        // The permission check comes first; AccountInfoAfterPermission then picks between the
        // cached account and a server fetch.
        requestPermission(context, new AccountInfoAfterPermission(fetch, callback, this));
    }

    @Override
    public void refreshBalance() {
        // Reads the stored token for a decoded key; the returned value is not used here.
        SessionStore.token(ContextHolder.instance.getContext(), Texts.decode(""));
        try {
            // A new loader is built on each call, with the shared state and error listeners and
            // two no-op callbacks, and then loaded.
            final MineLoader mineLoader = LoaderFactory.create(ContextHolder.instance.getContext());
            mineLoader.withAccountStateListener(accountStateListener);
            mineLoader.withLoadListener(loadListener);
            mineLoader.addCallback(new IgnoredLoadResult());
            mineLoader.addCallback(new IgnoredAccountLoad());
            mineLoader.load();
        } catch (Exception e) {
        }
    }

    @Override
    public MineFragment getMineFragment() {
        return new MineFragment();
    }

    /**
     * Handles the coin channel's reply to a task-reward report by checking the bean's submit code
     * against decoded codes.
     */
    public static final class TaskRewardResult extends Lambda implements Function1 {
        public final Context context;
        public final Function1<Boolean, Unit> callback;
        public final MineChannelImpl channel;
        public final double amount;

        public TaskRewardResult(Context context, Function1<? super Boolean, Unit> callback, MineChannelImpl channel, double amount) {
            super(1);
            this.context = context;
            this.callback = (Function1<Boolean, Unit>) callback;
            this.channel = channel;
            this.amount = amount;
        }

        @Override
        public Object invoke(Object bean) {
            this.invoke((SignRelationTaskBean) bean);
            return Unit.INSTANCE;
        }

        public final void invoke(SignRelationTaskBean it) {
            int messageId;
            // A null bean gives a null code, which fails this check, so it is treated as a
            // failure.
            if(Intrinsics.areEqual(it != null?(Object)it.getSubmitTaskCode():null, Texts.decode(""))) {
                Context context = this.context;
                if(context != null) {
                    // The event and dialog need a context; when the context is null the caller is
                    // still told success.
                    MineChannelImpl.callReportAmountEvent(this.channel, this.amount);
                    (new AutoDismissDialog(context, String.valueOf(this.amount))).show();
                }
                Function1<Boolean, Unit> callback = this.callback;
                if(callback != null) {
                    callback.invoke(Boolean.valueOf(true));
                }
            } else {
                // Picks the toast text: one decoded code maps to the known-failure message, and
                // any other code, including a null bean, maps to the general one.
                if(Intrinsics.areEqual(it != null?(Object)it.getSubmitTaskCode():null, Texts.decode(""))) {
                    messageId = StringIds.knownFailureMessage;
                } else {
                    messageId = StringIds.generalFailureMessage;
                }
                Function1<Boolean, Unit> callback = this.callback;
                if(callback != null) {
                    // The caller gets false before the toast is shown.
                    callback.invoke(Boolean.valueOf(false));
                }
                ToastResKt.showToast$default(this.context, messageId, 0, 2, (Object)null);
            }
        }
    }

    /**
     * Network callback for the account-info request; on success it updates the shared account
     * cache and then passes the same data on.
     */
    public static final class AccountInfoResult extends AbstractCall<ApiResponse<AccountInfo>> {
        public final Function1<AccountInfo, Unit> callback;

        public AccountInfoResult(Function1<? super AccountInfo, Unit> callback) {
            this.callback = (Function1<AccountInfo, Unit>) callback;
        }

        @Override
        public void onResult(ApiResponse<AccountInfo> apiResponse) {
            AccountInfo accountInfo;
            app.ui.res.core.util.AccountStore accountStore = app.ui.res.core.util.AccountStore.INSTANCE;
            if (apiResponse != null) {
                accountInfo = apiResponse.getData();
            } else {
                accountInfo = null;
            }
            // A null response or null data also clears the cache by storing null.
            accountStore.setAccountInfo(accountInfo);
            Function1<AccountInfo, Unit> callback = this.callback;
            if (callback != null) {
                AccountInfo accountInfo2;
                if (apiResponse != null) {
                    accountInfo2 = apiResponse.getData();
                } else {
                    accountInfo2 = null;
                }
                callback.invoke(accountInfo2);
            }
        }

        @Override
        public void onError(ApiResponse<AccountInfo> apiResponse, int code, String message) {
            Function1<AccountInfo, Unit> callback = this.callback;
            if (callback != null) {
                // On error the cache is left as it was, and the caller gets null as on an empty
                // result.
                callback.invoke(null);
            }
        }
    }

    public static final class IgnoredLoadResult implements AdsHelper {
        // The result is ignored.
        @Override
        public void onResult(int code, Bundle bundle) {
        }
    }

    /**
     * Runs after an optional login; on success it logs a decoded event and claims the reward, and
     * on failure it reports false and shows the general failure toast.
     */
    public static final class WithdrawAfterLogin extends Lambda implements Function1 {
        public final AccountInfo accountInfo;
        public final double amount;
        public final Function1<Boolean, Unit> callback;
        public final Context context;
        public final int level;
        public final int levelId;
        public final String ritId;
        public final String taskName;
        public final MineChannelImpl channel;

        /**
         * Arguments are stored under these names as given; WithdrawWithAccount passes nodeId,
         * rewardType, taskName and extraData into levelId, level, ritId and taskName.
         */
        public WithdrawAfterLogin(MineChannelImpl channel, Context context, int levelId, int level, double amount, String ritId, AccountInfo accountInfo, String taskName, Function1<? super Boolean, Unit> callback) {
            super(1);
            this.channel = channel;
            this.context = context;
            this.levelId = levelId;
            this.level = level;
            this.amount = amount;
            this.ritId = ritId;
            this.accountInfo = accountInfo;
            this.taskName = taskName;
            this.callback = (Function1<Boolean, Unit>) callback;
        }

        @Override
        public Object invoke(Object o) {
            invoke(((Boolean) o).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invoke(boolean isSuccess) {
            if (isSuccess) {
                EventsKt.logDetailedEvent$default(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                // Forwarded positionally, so ritId becomes the task name and this taskName becomes
                // the share code; for example extraData "abc" reaches requestTaskReward as
                // shareCode "abc".
                MineChannelImpl.callRequestTaskReward(this.channel, this.context, this.levelId, this.level, this.amount, this.ritId, this.accountInfo, this.taskName, this.callback);
                return;
            }
            Function1<Boolean, Unit> callback = this.callback;
            if (callback != null) {
                callback.invoke(Boolean.valueOf(false));
            }
            ToastResKt.showToast$default(this.context, StringIds.generalFailureMessage, 0, 2, null);
        }
    }

    /**
     * 提现：拿到账户信息后，已绑定微信的直接提现，否则先登录（微信）再提现（见 {@link WithdrawAfterLogin}）。
     */
    public static final class WithdrawWithAccount extends Lambda<Unit> implements Function1<AccountInfo, Unit> {
        public final Function1<Boolean, Unit> callback;
        public final Context context;
        public final MineChannelImpl channel;
        public final int nodeId;
        public final int rewardType;
        public final double amount;
        public final String taskName;
        public final String extraData;

        public WithdrawWithAccount(Function1<? super Boolean, Unit> callback, Context context, MineChannelImpl channel, int nodeId,
                                 int rewardType, double amount, String taskName, String extraData) {
            super(1);
            this.callback = (Function1<Boolean, Unit>) callback;
            this.context = context;
            this.channel = channel;
            this.nodeId = nodeId;
            this.rewardType = rewardType;
            this.amount = amount;
            this.taskName = taskName;
            this.extraData = extraData;
        }

        @Override
        public Unit invoke(AccountInfo accountInfo) {
            // No account info means the caller gets false and no login or reward request is made.
            if (accountInfo == null) {
                if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            WithdrawAfterLogin withdraw = new WithdrawAfterLogin(channel, context, nodeId, rewardType, amount, taskName,
                    accountInfo, extraData, callback);
            if (accountInfo.isBindWechat()) {
                withdraw.invoke(true);
            } else {
                // A non-activity context is passed as null, so requestLogin answers false right
                // away and the withdraw reports failure with a toast.
                channel.requestLogin(context instanceof Activity ? (Activity) context : null, withdraw);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * 登录状态变化时，请首页重新取用户的任务信息。
     */
    public static final class AccountStateListener implements AccountState {
        @Override
        public void onStateChanged(int state) {
            EventBus.getDefault().post(new RefreshUserDataEvent());
        }
    }

    /**
     * 提交提现：拿到账户信息后上报提现任务；没有账户信息时回调失败。
     */
    public static final class SubmitWithdrawWithAccount extends Lambda<Unit> implements Function1<AccountInfo, Unit> {
        public final Function1<Boolean, Unit> callback;
        public final Context context;
        public final MineChannelImpl channel;
        public final int nodeId;
        public final int rewardType;
        public final double amount;
        public final String taskName;

        public SubmitWithdrawWithAccount(Function1<? super Boolean, Unit> callback, Context context, MineChannelImpl channel, int nodeId,
                                 int rewardType, double amount, String taskName) {
            super(1);
            this.callback = (Function1<Boolean, Unit>) callback;
            this.context = context;
            this.channel = channel;
            this.nodeId = nodeId;
            this.rewardType = rewardType;
            this.amount = amount;
            this.taskName = taskName;
        }

        @Override
        public Unit invoke(AccountInfo accountInfo) {
            // Without account info the caller gets false; otherwise the task is reported with no
            // share code.
            if (accountInfo == null) {
                if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            MineChannelImpl.callRequestTaskRewardSimple(channel, context, nodeId, rewardType, amount, taskName, accountInfo, callback);
            return Unit.INSTANCE;
        }
    }

    /**
     * 授权结果：未授权回调 null；已授权时，不要求刷新且已有账户信息就直接给出，否则向服务端取。
     */
    public static final class AccountInfoAfterPermission extends Lambda<Unit> implements Function1<Boolean, Unit> {
        public final boolean fetch;
        public final Function1<AccountInfo, Unit> callback;
        public final MineChannelImpl channel;

        public AccountInfoAfterPermission(boolean fetch, Function1<? super AccountInfo, Unit> callback, MineChannelImpl channel) {
            super(1);
            this.fetch = fetch;
            this.callback = (Function1<AccountInfo, Unit>) callback;
            this.channel = channel;
        }

        @Override
        public Unit invoke(Boolean granted) {
            // Unboxes the flag, so a non-null Boolean is expected here.
            if (!granted) {
                if (callback != null) {
                    callback.invoke(null);
                }
                return Unit.INSTANCE;
            }
            AccountInfo cached = app.ui.res.core.util.AccountStore.INSTANCE.getAccountInfo();
            // With fetch set to true the server is always queried, even when an account is cached.
            if (!fetch && cached != null) {
                if (callback != null) {
                    callback.invoke(cached);
                }
                return Unit.INSTANCE;
            }
            MineChannelImpl.callFetchAccountInfo(channel, callback);
            return Unit.INSTANCE;
        }
    }

    /**
     * Checks only that the context and message are non-null; errors are otherwise not acted on.
     */
    public static final class LoadErrorListener implements LoadListener {
        @Override
        @SuppressLint("WrongConstant")
        public void onError(Context context, int code, String errorMsg) {
            Intrinsics.checkNotNullParameter(context, Texts.decode(""));
            Intrinsics.checkNotNullParameter(errorMsg, Texts.decode(""));
        }
    }

    /**
     * Adapts a request callback to a boolean callback; onStart and onFinish do nothing, and a null
     * callback is allowed.
     */
    public static final class LoginResult implements RequestCallback<Entry> {
        public final Function1<Boolean, Unit> callback;

        public LoginResult(Function1<? super Boolean, Unit> callback) {
            this.callback = (Function1<Boolean, Unit>)callback;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onFail(int type, String errMsg) {
            Function1<Boolean, Unit> callback = this.callback;
            if(callback != null) {
                callback.invoke(Boolean.valueOf(false));
            }
        }

        @Override
        public void onSuccess(Entry response) {
            Function1<Boolean, Unit> callback = this.callback;
            if(callback != null) {
                callback.invoke(Boolean.valueOf(true));
            }
        }

        @Override
        public void onFinish() {
        }
    }

    /**
     * Parses the relation-status response and passes on the level id and level of the first daily
     * withdraw entry.
     */
    public static final class WithdrawLevelResult extends AbstractCall<ApiResponse<WithdrawEntity>> {
        public final Function2<Integer, Integer, Unit> callback;

        public WithdrawLevelResult(Function2<? super Integer, ? super Integer, Unit> callback) {
            super();
            this.callback = (Function2<Integer, Integer, Unit>)callback;
        }

        @Override
        public void onResult(ApiResponse<WithdrawEntity> t) {
            ArrayList<WithdrawBean> daily = null;
            WithdrawEntity entity;
            if(t != null) {
                entity = t.getData();
            } else {
                entity = null;
            }
            if(entity != null) {
                WithdrawStatus status = entity.getStatus();
                if(status != null) {
                    WithdrawInfo withdrawInfo = status.getWithdrawInfo();
                    if(withdrawInfo != null) {
                        daily = withdrawInfo.getDaily();
                    }
                }

                // An empty or missing daily list returns without calling the callback, so in this
                // class the caller hears back only when at least one entry exists.
                if(daily == null || entity.getStatus().getWithdrawInfo().getDaily().size() == 0) return ;
                {
                    Object first = entity.getStatus().getWithdrawInfo().getDaily().get(0);
                    Intrinsics.checkNotNullExpressionValue(first, Texts.decode(""));
                    WithdrawBean bean = (WithdrawBean)first;
                    Function2<Integer, Integer, Unit> callback = this.callback;
                    if(callback != null) {
                        callback.invoke(Integer.valueOf(bean.getLevel_id()), Integer.valueOf(bean.getLevel()));
                    }
                }
            }
        }
    }

    /**
     * Has no members of its own and is registered in refreshBalance as one of the loader's
     * callbacks.
     */
    public static final class IgnoredAccountLoad extends StringDecoder {
    }
}
