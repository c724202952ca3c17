package app.splash;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.makemoney.IMakeMoneyChannel;

import org.greenrobot.eventbus.EventBus;

import app.analytics.events2.ChannelRegistry;
import app.coin.core.model.UserData;
import app.coin.sign.ui.SignFragment;
import app.loader.core.app.model.TaskDialogScene;
import app.startup.base.BaseModule;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The make-money channel: its tab is the hourly coin-task page (SignFragment); its sign and mine pages
 * are the coin channel's sign-in offer (which leads to the sign-in task dialog) and the wallet's
 * watch-video task dialog.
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
        return new SignFragment();
    }

    @Override
    public void showSignPage(Context context, Function0<Unit> afterClose) {
        ChannelRegistry.getCoinChannel().showSignDialog(context, afterClose, dialog -> {
            dialog.dismiss();
            ChannelRegistry.getCoinChannel().loadSignDialog(context, afterClose);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showMinePage(Context context, Function0<Unit> afterClose) {
        ChannelRegistry.getCoinChannel().showTaskDialogFull(context, TaskDialogScene.WALLET_WATCH_VIDEO, null, null, afterClose);
    }

    // Back from the background: the coin figures are fetched again.
    @Override
    public void onReturnFromBackground() {
        ChannelRegistry.getHomeChannel().fetchTaskInfo(info -> {
            EventBus.getDefault().post(UserData.INSTANCE);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void release() {
        ChannelRegistry.getCoinChannel().destroy();
    }

    @Override
    public void clearCache() {
    }

    @Override
    public void stop() {
    }
}
