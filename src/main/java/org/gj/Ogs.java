package org.gj;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import component.base.service.BaseFragment;

public class Ogs extends Service {

    public final BaseFragment delegate = new BaseFragment(this);

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return this.delegate.handle(intent, flags, startId);
    }

    public static class LocalBinder extends Binder {
        public LocalBinder() {
        }
    }
}
