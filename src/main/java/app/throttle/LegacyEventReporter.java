package app.throttle;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import analytics.upload.UploadResult;
import analytics.upload.Uploader;
import app.cache.store.BundleUtils;
import app.cache.store.KeyBuilder;
import app.identity.AppContext;
import app.loader.Texts;
import app.parcel.ParcelHolder;
import app.report.ReportConfig;
import app.report.ReportRequest;
import app.report.ResponseParser;
import app.stats.StatsManager;
import app.task.LooperTask;

/**
 * The delayed report that LooperTask posts: once the gate in the message finds the last report stale (the day cut
 * into as many periods as the message's dimension), it uploads the session's report (key and session, no events)
 * with the task's upload type.
 */
public class LegacyEventReporter {

    private static long lastReport;

    public void reportCompat(Bundle data, LooperTask task) {
        Object holder = data.get(Texts.decode(""));
        int dimension = data.getInt(Texts.decode(""));
        if (!(holder instanceof ParcelHolder) || !((ParcelHolder) holder).checkRange(lastReport, 0, dimension)) {
            return;
        }
        Context context = AppContext.getContext();
        ReportRequest request = new ReportRequest(new ArrayList<>(), null, KeyBuilder.buildKey(context), 0);
        ReportConfig cfg = new ReportConfig(context, StatsManager.getInstance().getCurrentSession(), request, task.getPriority());
        UploadResult result = new Uploader<>(context, cfg, new ResponseParser(context, request), false, null, Texts.decode("")).execute();
        BundleUtils.skipMessage(result.code, cfg.getTag());
        if (result.code == 0) {
            lastReport = System.currentTimeMillis();
        }
    }
}
