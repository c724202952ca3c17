package app.task;

import analytics.lifecycle.ActivityLifecycleTracker;
import analytics.core.base.lifecycle.StatsSession;
import analytics.lifecycle.EventReporter;
import analytics.lifecycle.KeyValue;
import analytics.lifecycle.ReportSender;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.stats.core.seed.Priority;
import app.cache.store.BundleUtils;
import app.cache.store.ExpiryChecker;
import app.cache.store.FileStore;
import app.cache.store.KeyBuilder;
import app.cache.store.SettingsFlags;
import app.config.SdkInfo;
import app.identity.AppContext;
import app.identity.ntp.NetworkUtils;
import analytics.upload.UploadResult;
import analytics.upload.Uploader;
import app.report.ReportConfig;
import app.report.ReportRequest;
import app.report.ResponseParser;
import app.stats.StatsManager;
import app.stats.TaskExecutor;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import sdk.model.event.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.loader.Texts;

public abstract class ReportScheduler extends EventSchedulerBase {
    public Handler handler;
    public final List<Event> pendingEvents = Collections.synchronizedList(new ArrayList());
    public final List<List<Event>> batches = Collections.synchronizedList(new ArrayList());
    public final List<Event> failedEvents = Collections.synchronizedList(new ArrayList());
    public AtomicBoolean uploading = new AtomicBoolean(false);
    public static long lastActivityMillis;
    public final String eventKey = Texts.decode("");
    public final String pathKey = Texts.decode("");

    public ReportScheduler() {
        ShadowHandlerThread handlerthread = new ShadowHandlerThread(getThreadName(), Texts.decode(""));
        ShadowThread.setThreadName(handlerthread, Texts.decode(""));
        handlerthread.start();
        Looper looper = handlerthread.getLooper();
        initHandler(looper);
        StatsSession.init(AppContext.getContext(), looper);
    }

    public final void initHandler(Looper looper) {
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 1:
                        handleEventMessage(message);
                        return;

                    case 15:
                        reportSessionTime();
                        return;

                    case 5:
                        startAnalytics();
                        return;

                    case 2:
                        clearPending();
                        return;

                    case 11:
                        onUploadMessage(message);
                        return;

                    case 10:
                        clearFailedEvents();
                        return;

                    case 3:
                        if (!StatsManager.getInstance().isStarted()) {
                            return;
                        } else {
                            splitIntoBatches(message.getData());
                            return;
                        }

                    case 12:
                        onBundleEvent(message.getData());
                        return;
                }
            }
        };
    }

    public final void startAnalytics() {
        ActivityLifecycleTracker.clearSessionFlag();
    }

    public void scheduleLongFlush() {
        handler.removeMessages(5);
        Message message = handler.obtainMessage();
        message.what = 5;
        handler.sendMessageDelayed(message, 0x493e0L);
    }

    public void scheduleNextReport() {
        Message message;
        lastActivityMillis = System.currentTimeMillis();
        long rem = SettingsFlags.getLastSyncTime();
        if (ExpiryChecker.isWithinOneMinute(rem)) {
            message = handler.obtainMessage(15);
            handler.sendMessageDelayed(message, 0x3a98L);
        } else if (ExpiryChecker.isWithinFiveMinutes(rem)) {
            message = handler.obtainMessage(15);
            handler.sendMessageDelayed(message, 0xea60L);
        } else {
            message = handler.obtainMessage(15);
            handler.sendMessageDelayed(message, 0x493e0L);
        }
    }

    public final void reportSessionTime() {
        long elapsed = System.currentTimeMillis() - lastActivityMillis;
        if (elapsed > 0x0L && elapsed < 0x927c0L) {
            long n = SettingsFlags.getLastSyncTime() + elapsed;
            SettingsFlags.setTimestamp(n);
            Bundle b = new Bundle();
            b.putString(Texts.decode(""), Texts.decode(""));
            b.putString(Texts.decode(""), Texts.decode(""));
            b.putInt(Texts.decode(""), SdkInfo.getVersion());
            b.putLong(Texts.decode(""), elapsed);
            b.putLong(Texts.decode(""), n);
            EventReporter.getInstance().logEventWithExtras(67301493, b);
        }
        scheduleNextReport();
    }

    public final void onBundleEvent(Bundle data) {
        StatsSession.handle(data.getString(Texts.decode("")));
    }

    public final void onUploadMessage(Message message) {
        if (!uploading.get()) {
            if (NetworkUtils.isNetworkConnected(AppContext.getContext())) {
                String dex = message.getData().getString(pathKey);
                scheduleUploadDelayed(dex);
            } else {
                scheduleRetry();
            }
        }
    }

    public final void scheduleUploadDelayed(String path) {
        handler.removeMessages(3);
        Message message = handler.obtainMessage();
        message.what = 3;
        handler.sendMessageDelayed(message, 0x1f4L);
    }

    public final void clearFailedEvents() {
        if (FileStore.saveEntries(failedEvents, getStoreName())) {
            failedEvents.clear();
        }
    }

    public final void splitIntoBatches(Bundle data) {
        if (data == null) {
            return;
        } else {
            List all = new ArrayList();
            all.addAll(pendingEvents);
            all.addAll(FileStore.readEntries(getStoreName()));
            int batchesCount = Double.valueOf(Math.ceil(1.0d * (double) all.size() / 1e2d)).intValue();
            for (int i = 0; i < batchesCount; i++) {
                List b;
                if (i + 1 == batchesCount) {
                    b = new ArrayList();
                    for (int j = i * 100; j < all.size(); j++) {
                        b.add(all.get(j));
                    }
                } else {
                    b = new ArrayList();
                    for (int j = i * 100; j < (i + 1) * 100; j++) {
                        b.add(all.get(j));
                    }
                }
                batches.add(b);
            }
            all.clear();
            pendingEvents.clear();
            if (batches != null && batches.size() > 0) {
                uploadAllBatches(batches, StatsManager.getInstance().getCurrentSession(), getSdkType());
            }
        }
    }

    public final void handleEventMessage(final Message message) {
        final Object ser = (Event) message.getData().getSerializable(eventKey);
        // the type rides in arg1: its hidden key is the event's own (both ""), so the Bundle would keep only one
        final int type = message.arg1;
        if (ser != null) {
            if (pendingEvents.size() >= 1e3)
                pendingEvents.remove(0);
            pendingEvents.add((Event) ser);
        }
        if (!ReportSender.isClassUnset(Texts.decode("")) && StatsManager.getInstance() != null) {

            final String autoReportPath = Texts.decode("");

            if (type == Priority.AUTO.ordinal()) {
                if (!uploading.get()) {
                    if (NetworkUtils.isNetworkConnected(AppContext.getContext())) {
                        scheduleUploadDelayed(autoReportPath);
                    } else {
                        scheduleRetry();
                    }
                }
            } else {
                if (!uploading.get()) {
                    scheduleRetry();
                }
            }
        }
    }

    public final void scheduleRetry() {
        Message message = handler.obtainMessage();
        message.what = 2;
        handler.removeMessages(2);
        handler.sendMessageDelayed(message, 0x3e8L);
    }

    public final void addEvent(Event event, int type) {
        Message message = handler.obtainMessage();
        message.what = 1;
        Bundle data = new Bundle();
        data.putSerializable(eventKey, event);
        message.arg1 = type;
        message.setData(data);
        handler.sendMessage(message);
    }

    public final void sendStringMessage(String value) {
        Message message = handler.obtainMessage();
        Bundle data = new Bundle();
        data.putString(Texts.decode(""), value);
        message.what = 12;
        message.setData(data);
        handler.sendMessage(message);
    }

    public void postEventDelayed(String path, long delay) {
        Message message = handler.obtainMessage();
        message.what = 11;
        handler.removeMessages(11);
        Bundle data = new Bundle();
        data.putString(pathKey, path);
        message.setData(data);
        handler.sendMessageDelayed(message, delay);
    }

    // Uploads batches from the last index downwards; stops at the first failure.
    public final void uploadBatch(final List<List<Event>> allBatches, final int lastIndex, final KeyValue id, final int sdk, final BatchCallback callback) {
        final List<Event> current = allBatches.get(lastIndex);
        if (current != null && current.size() > 0) {
            final ReportRequest request = new ReportRequest(current, null, KeyBuilder.buildKey(AppContext.getContext()), 0);
            Context context = AppContext.getContext();
            ReportConfig cfg = new ReportConfig(context, id, request, sdk);
            ResponseParser parser = new ResponseParser(context, request);
            final Uploader<?> uploader = new Uploader<>(context, cfg, parser, false, null, Texts.decode(""));
            final UploadResult result = uploader.execute();
            boolean success;
            if (result.code == 0) {
                success = true;
            } else {
                success = false;
            }
            BundleUtils.skipMessage(result.code, cfg.getTag());
            if (!success) {
                Bundle data = new Bundle();
                data.putInt(Texts.decode(""), result.code);
                EventReporter.logEventWithExtras(5, data);
            } else if (lastIndex > 0) {
                uploadBatch(allBatches, lastIndex - 1, id, sdk, callback);
                return;
            }
            callback.onBatchResult(result.code, lastIndex);
        }
    }

    public void uploadAllBatches(final List<List<Event>> allBatches, final KeyValue id, final int sdk) {
        if (uploading.get()) {
            EventReporter.logEvent(32);
            return;
        } else {
            uploading.set(true);
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    ReportScheduler.this.uploadBatch(allBatches, allBatches.size() - 1, id, sdk, new BatchCallback() {
                        @Override
                        public final void onBatchResult(int code, int lastIndex) {
                            if (code == 0) {
                                allBatches.clear();
                                uploading.set(false);
                            } else {
                                for (int j = 0; j <= lastIndex; j++) {
                                    failedEvents.addAll(allBatches.get(j));
                                }
                                allBatches.clear();
                                uploading.set(false);
                                postDelayedFlush();
                            }
                        }
                    });
                }
            };

            TaskExecutor.executor.execute(runnable);
        }
    }

    public interface BatchCallback {
        void onBatchResult(int code, int lastIndex);
    }

    public final void postDelayedFlush() {
        Message message = handler.obtainMessage();
        message.what = 10;
        handler.removeMessages(10);
        handler.sendMessageDelayed(message, 0xc8L);
    }

    public boolean postTask(Runnable task) {
        return handler.post(task);
    }

    public final void clearPending() {
        if (FileStore.saveEntries(pendingEvents, getStoreName())) {
            pendingEvents.clear();
        }
    }

    public void cancelLongFlush() {
        handler.removeMessages(5);
    }

    public final void checkSessionAndReport() {
        long n = System.currentTimeMillis() - SettingsFlags.getTimestamp();
        if (n > 0x927c0L || n < 0x0L) {
            StatsSession.reset();
        }
    }
}
