package app.splash;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.common.main.PlaceholderFragment;
import com.weldeza.bridge.makemoney.IMakeMoneyChannel;

import app.startup.base.BaseModule;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The make-money channel of a build without the make-money feature: its tab is an empty page,
 * it has no sign or mine page to show and nothing to release.
 */
@Route(path = "/makemoney/DefaultMakeMoneyChannel")
public final class DefaultMakeMoneyChannel extends BaseModule implements IMakeMoneyChannel {

    @Override
    public void onInit() {
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public Fragment getMakeMoney() {
        return new PlaceholderFragment();
    }

    // No page to show: the caller's follow-up runs at once.
    @Override
    public void showSignPage(Context context, Function0<Unit> callback) {
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void showMinePage(Context context, Function0<Unit> callback) {
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onReturnFromBackground() {
    }

    @Override
    public void release() {
    }

    @Override
    public void clearCache() {
    }

    @Override
    public void stop() {
    }
}
