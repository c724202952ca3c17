/*
 * upload is shared with CrashRecoveryService. It walks every extra of the intent, and for each
 * CrashInfo that carries a report, it sends the report and then deletes the report's directory.
 * Extras of other types, and a missing intent or bundle, send nothing.
 */
package org.crashrecovery.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;

import app.common.core.io.IoUtils;
import app.core.model.CrashFiles;
import app.startup.CrashInfo;

/**
 * Sends a crash report handed over by the crash handler (the way through an activity), then closes.
 */
public class CrashUploadActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        upload(this, getIntent());
        finish();
    }

    static void upload(Context context, Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        for (String key : intent.getExtras().keySet()) {
            Object extra = intent.getExtras().get(key);
            if (extra instanceof CrashInfo && ((CrashInfo) extra).report != null) {
                CrashFiles.send(((CrashInfo) extra).report);
                try {
                    IoUtils.deleteRecursively(((CrashInfo) extra).report.getDirectory());
                } catch (IOException ignored) {
                }
            }
        }
    }
}
