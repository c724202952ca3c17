package org.crashrecovery.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;


/**
 * Sends a crash report handed over by the crash handler, then removes it; a report that the
 * crash's end of the process left unsent is found at the next start.
 */
public class CrashRecoveryService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        CrashUploadActivity.upload(this, intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
