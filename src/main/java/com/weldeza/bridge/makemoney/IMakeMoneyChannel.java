/*
 * ARouter provider contract for a money-earning module: it supplies a fragment, opens sign and
 * mine pages with a close callback, and exposes lifecycle hooks.
 */
package com.weldeza.bridge.makemoney;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface IMakeMoneyChannel extends IProvider {
    Fragment getMakeMoney();

    void showSignPage(Context context, Function0<Unit> afterClose);

    void showMinePage(Context context, Function0<Unit> afterClose);

    void onReturnFromBackground();

    void release();

    void clearCache();

    void stop();
}
