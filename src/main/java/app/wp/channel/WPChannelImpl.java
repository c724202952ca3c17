package app.wp.channel;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.wp.IWPChannel;

import app.store.mmkv.MmkvHolder;
import app.main.core.strings.StringEncryption;
import app.activity.HomeWpActivity;

/**
 * {@link IWPChannel} implementation provided through ARouter.
 */
@Route(path = "/wp_channel/IWPChannel")
public final class WPChannelImpl implements IWPChannel {

    @Override
    public void init(Context context) {
        IWPChannel.DefaultImpls.init(this, context);
    }

    @Override
    public int getWpStatus() {
        return MmkvHolder.Companion.getInt(StringEncryption.decode(""), 5000);
    }
    @Override
    public String getWpToken() {
        return StringEncryption.decode("");
    }

    @Override
    public String getWpPackageName() {
        return StringEncryption.decode("");
    }

    @Override
    public int getWpCode() {
        return MmkvHolder.Companion.getInt(StringEncryption.decode(""), 3000);
    }

    @Override
    public Class<?> getWpActivityClass() {
        return HomeWpActivity.class;
    }

}
