package adsdk.base.core;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.common.lib.core.init.AppContext;

/**
 * Whether the ads need a permission asked for before they start: the storage permission, while
 * it isn't granted.
 */
public final class PermissionConfig {

    public static boolean isRequired() {
        return ContextCompat.checkSelfPermission(AppContext.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED;
    }
}
