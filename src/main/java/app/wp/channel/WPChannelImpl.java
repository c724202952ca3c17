/*
 * Exposes, as an ARouter service, what the IWPChannel interface asks for. Status and code are read
 * from MMKV, falling back to 5000 and 3000 when nothing is stored. The token, package name and
 * link strings come from Texts.decode, HomeWpActivity is given as the activity class, and a steps
 * fragment is supplied.
 */
package app.wp.channel;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.wp.IWPChannel;

import app.store.mmkv.MmkvHolder;
import app.loader.Texts;
import app.activity.HomeWpActivity;
import app.home.ui.StepsOverviewFragment;
import androidx.fragment.app.Fragment;

/**
 * {@link IWPChannel} implementation provided through ARouter.
 */
@Route(path = "/wp_channel/IWPChannel")
public final class WPChannelImpl implements IWPChannel {

    @Override
    public void init(Context context) {
        // Uses the default init that IWPChannel supplies through its DefaultImpls class.
        IWPChannel.DefaultImpls.init(this, context);
    }

    @Override
    public int getWpStatus() {
        // Returns 5000 when no status has been stored under the key.
        return MmkvHolder.Companion.getInt(Texts.decode(""), 5000);
    }
    @Override
    public String getWpToken() {
        return Texts.decode("");
    }

    @Override
    public String getWpPackageName() {
        return Texts.decode("");
    }

    @Override
    public int getWpCode() {
        // Returns 3000 when no code has been stored under the key.
        return MmkvHolder.Companion.getInt(Texts.decode(""), 3000);
    }

    @Override
    public Class<?> getWpActivityClass() {
        return HomeWpActivity.class;
    }

    // The step-counter page that the main page shows as its steps tab.
    @Override
    public Fragment getWp() {
        // Each call builds a new instance, so callers never receive a shared fragment.
        return new StepsOverviewFragment();
    }

    @Override
    public String getPrivacyUrl() {
        return Texts.decode("");
    }

    @Override
    public String getAgreementUrl() {
        return Texts.decode("");
    }
}
