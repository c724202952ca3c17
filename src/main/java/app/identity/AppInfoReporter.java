package app.identity;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import analytics.lifecycle.KeyValue;
import analytics.upload.UploadResult;
import analytics.upload.Uploader;
import app.cache.store.BundleUtils;
import app.cache.store.KeyBuilder;
import app.loader.Texts;
import app.report.ReportConfig;
import app.report.ReportRequest;
import app.report.ResponseParser;
import app.stats.TaskExecutor;
import sdk.model.event.Event;

/**
 * The app-info report that the task runner sends for its start flags: the app's package, version and install
 * time, uploaded for the session under the report's name on the stats executor.
 */
public final class AppInfoReporter {

    public static void report(final Context context, final KeyValue session, final String name) {
        TaskExecutor.executor.execute(new Runnable() {
            @Override
            public void run() {
                PackageInfo info;
                try {
                    info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (Exception e) {
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put(Texts.decode(""), info.packageName);
                params.put(Texts.decode(""), info.versionName);
                params.put(Texts.decode(""), String.valueOf(info.versionCode));
                params.put(Texts.decode(""), String.valueOf(info.firstInstallTime));
                ReportRequest request = new ReportRequest(
                        Collections.singletonList(new Event(0, System.currentTimeMillis(), params)), null,
                        KeyBuilder.buildKey(context), 0);
                ReportConfig cfg = new ReportConfig(context, session, request, 0);
                UploadResult result = new Uploader<>(context, cfg, new ResponseParser(context, request), false, null, name).execute();
                BundleUtils.skipMessage(result.code, name);
            }
        });
    }

    private AppInfoReporter() {
    }
}
