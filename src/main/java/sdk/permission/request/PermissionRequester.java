package sdk.permission.request;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.identity.AppContext;
import app.process.ProcessInfo;
import sdk.common.permission.PermissionManager;

import bolts.Continuation;
import bolts.Task;

public class PermissionRequester {
    public static boolean initialized = false;
    public static boolean enabled = true;

    public static void requestPermission() {
        PermissionRequester.requestPermissionDelayed(null);
    }

    public static void requestPermissionDelayed(String unused) {
        // Only the main process requests, one second later on the UI thread.
        if (ProcessInfo.holder.getProcessName().equalsIgnoreCase(AppContext.getContext().getPackageName())) {
            if (PermissionRequester.loadMetaDataFlag()) {
                Task.delay(1000L).continueWith(new Continuation<Void, Object>() {
                    @Override
                    public Object then(Task<Void> task) {
                        PermissionManager.requestPermissions(true);
                        return null;
                    }
                }, Task.UI_THREAD_EXECUTOR);
            }
        }
    }

    public static void setEnabled(boolean value) {
        PermissionRequester.enabled = value;
    }

    // Reads the manifest meta-data flag once; until then the current value is the default.
    public static final boolean loadMetaDataFlag() {
        if (PermissionRequester.initialized) {
            return PermissionRequester.enabled;
        }
        try {
            Context context = AppContext.getContext();
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (packageInfo != null) {
                Bundle bundle = packageInfo.applicationInfo.metaData;
                if (bundle != null) {
                    boolean flag = bundle.getBoolean("Adjust.AutoRequestPermission", PermissionRequester.enabled);
                    if (flag != PermissionRequester.enabled) {
                        PermissionRequester.enabled = flag;
                    }
                }
            }
            PermissionRequester.initialized = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return PermissionRequester.enabled;
    }
}
