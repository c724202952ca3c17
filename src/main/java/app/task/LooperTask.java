package app.task;

import static app.loader.Texts.decode;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import app.parcel.ParcelHolder;
import app.stats.StatsManager;
import app.throttle.IntervalCheck;
import app.throttle.IntervalGate;
import app.throttle.LegacyEventReporter;
import common.cache.store.StatsFeatureSwitch;

public class LooperTask extends BaseTask {
    public Handler handler;

    public LooperTask() {
        ShadowHandlerThread handlerThread = new ShadowHandlerThread(decode(""), decode(""));
        ShadowThread.setThreadName(handlerThread, decode(""));
        handlerThread.start();
        initHandler(handlerThread.getLooper());
    }

    public static LooperTask create() {
        return new LooperTask();
    }

    /**
     * Replaces any pending report with a new one posted five seconds later.
     */
    public final void sendDelayed(int dimension) {
        if (!StatsFeatureSwitch.ENABLE_ALEX.isEnable()) return;
        handler.removeMessages(7);
        ParcelHolder parcelHolder = ParcelHolder.wrap(buildRequest());
        Bundle bundle = new Bundle();
        bundle.putParcelable(decode(""), parcelHolder);
        bundle.putInt(decode(""), dimension);
        Message message = handler.obtainMessage();
        message.what = 7;
        message.setData(bundle);
        handler.sendMessageDelayed(message, 5 * 1000L);
    }

    public final void initHandler(Looper looper) {
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                if (!StatsManager.getInstance().isStarted()) return;
                if (msg.what == 7) {
                    LegacyEventReporter legacyEventReporter = new LegacyEventReporter();
                    legacyEventReporter.reportCompat(msg.getData(), LooperTask.this);
                }
            }
        };
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public int getPriority() {
        return 3;
    }

    @Override
    public String describe() {
        return null;
    }

    public final IntervalCheck buildRequest() {
        return new IntervalGate();
    }
}
