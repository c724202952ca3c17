/*
 * Exposes, under a router path, a phrase channel whose init does nothing and whose getter returns
 * a PhraseFragment.
 */
package app.phrase.channel;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.phrase.IPhraseChannel;

import app.phrase.ui.PhraseFragment;

@Route(path = "/phrase/PhraseChannel")
public final class PhraseChannel implements IPhraseChannel {
    @Override
    public void init(Context context) {

    }

    @Override
    public PhraseFragment getPhraseFragment() {
        // No instance is cached, so each call hands the caller a separate fragment.
        return new PhraseFragment();
    }
}
