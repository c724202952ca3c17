package app.analytics.events;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import java.io.File;

import app.identity.context.HotfixAppContext;
import app.loader.Texts;
import app.loader.install.listener.PatchListener;

/**
 * Reports the hot patch's state (whether Tinker loaded a patch) after install, when asked later,
 * periodically and when the app comes to the foreground; and hands a received patch file to Tinker.
 * Messages: 1 after install, 2 a scheduled report, 3 the app came to the foreground.
 */
public final class PatchStateReporter implements PatchListener<File>, Handler.Callback {
    public static final long REPORT_DELAY_MS = 10_000L;

    public static PatchStateReporter instance;

    public ApplicationLike applicationLike;
    public Handler handler;

    public static synchronized PatchStateReporter getInstance() {
        if (instance == null) {
            instance = new PatchStateReporter();
        }
        return instance;
    }

    /** Gives the reporter its handler on the main thread. */
    public static synchronized void startReporter() {
        PatchStateReporter reporter = getInstance();
        if (reporter.handler == null) {
            reporter.handler = new Handler(Looper.getMainLooper(), reporter);
        }
    }

    public static void scheduleReport() {
        getInstance().handler.sendEmptyMessageDelayed(2, REPORT_DELAY_MS);
    }

    @Override
    public boolean handleMessage(Message msg) {
        Context context = HotfixAppContext.getContext();
        boolean loaded = Tinker.with(context).isTinkerLoaded();
        EventLogger.logSimpleEvent(Texts.decode(""), String.valueOf(loaded));
        return true;
    }

    @Override
    public void onFile(File file) {
        TinkerInstaller.onReceiveUpgradePatch(HotfixAppContext.getContext(), file.getAbsolutePath());
    }

    @Override
    public void onReady() {
        handler.sendEmptyMessage(2);
    }

    /** The periodic report. */
    public static final class ReportTask implements Runnable {
        public final PatchStateReporter reporter;

        public ReportTask(PatchStateReporter reporter) {
            this.reporter = reporter;
        }

        @Override
        public void run() {
            reporter.handler.sendEmptyMessage(2);
        }
    }
}
