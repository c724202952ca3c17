/*
 * ARouter provider contract for an account module covering login state and login requests,
 * withdrawals, permission and record queries, account info, balance refresh, setup and a fragment.
 * Most results come back through Kotlin function callbacks rather than return values, so callers
 * get them asynchronously.
 */
package com.weldeza.bridge.mine;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.weldeza.bridge.mine.bean.AccountInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface IMineChannel extends IProvider {
    boolean isLoggedIn();
    String getAccountKey(Context context, String key);
    void requestLogin(Activity activity, Function1<? super Boolean, Unit> callback);
    /**
     * withdrawCash takes a payee name on top of the fields submitWithdraw takes; both report a
     * Boolean result to the callback.
     */
    void withdrawCash(Context context, int withdrawType, int otherType, double money, String account, String name, Function1<? super Boolean, Unit> callback);
    void submitWithdraw(Context context, int withdrawType, int otherType, double money, String account, Function1<? super Boolean, Unit> callback);
    void requestPermission(Context context, Function1<? super Boolean, Unit> callback);
    void requestRecord(String userId, Function2<? super Integer, ? super Integer, Unit> callback);
    void loadAccountInfo(boolean showLoading, Function1<? super AccountInfo, Unit> callback);
    void refreshBalance();
    Fragment getMineFragment();
    boolean isAvailable();
    void setup(Application application, Function1<? super Boolean, Unit> callback);
}
