/*
 * A one-argument callback for a received sign relation task: it records the arrival with
 * SignTaskTracker, starts the tracker if it is not yet running, then hands the task, which may be
 * null, to the fragment to show.
 */
package app.coin.main.reward;

import com.weldeza.bridge.coin.SignRelationTaskBean;

import app.coin.reward.CoinRewardFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskHandler extends Lambda implements Function1 {
    public final CoinRewardFragment controller;

    public TaskHandler(CoinRewardFragment fragment) {
        super(1);
        this.controller = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SignRelationTaskBean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SignRelationTaskBean signRelationTaskBean) {
        SignTaskTracker.INSTANCE.onTaskReceived();
        // Arrival is recorded before the check, and start runs only while the tracker is not
        // started, so later tasks don't restart it.
        if (!SignTaskTracker.INSTANCE.isStarted()) {
            SignTaskTracker.INSTANCE.start();
        }
        CoinRewardFragment.showSignRelation(this.controller, signRelationTaskBean);
    }
}
