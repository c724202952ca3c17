package org.cc.component;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import app.identity.AppContext;
import network.monitor.NetworkMonitor;

public final class CCService extends Service {
    public static final ServiceLauncher launcher = new ServiceLauncher((byte) 0);

    public static final class ServiceLauncher {
        public ServiceLauncher() {
        }

        public ServiceLauncher(byte b) {
            this();
        }

        public static void start(Intent intent) {
            Context context = AppContext.getContext();
            intent.setClass(context, CCService.class);
            try {
                context.startService(intent);
            } catch (Exception e) {
            }
        }
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (Intrinsics.areEqual("raRMDFOXQJuXu", action)) {
                String[] stringArray = intent.getStringArrayExtra("c_e_d");
                if (stringArray != null) {
                    NetworkMonitor networkMonitor = NetworkMonitor.INSTANCE;
                    NetworkMonitor.update(Arrays.copyOf(stringArray, stringArray.length));
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
