// Stand-in for the SDK's permission manager (sdk.common.permission; the SDK isn't served): asks
// Android, through the XXPermissions stand-in, for the permissions that the app's manifest requests,
// on the activity on top, and keeps the ones granted.
package sdk.common.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import com.helper.permission.PermissionCallback;
import com.helper.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

import app.util.activity.ActivityStack;

public final class PermissionManager {

    private static volatile List<String> granted = new ArrayList<>();

    private PermissionManager() {
    }

    public static void requestPermissions(boolean automatic) {
        Activity top = ActivityStack.companion.getInstance().getTopActivity();
        if (!(top instanceof ComponentActivity)) {
            return;
        }
        String[] requested;
        try {
            requested = top.getPackageManager()
                    .getPackageInfo(top.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (requested == null) {
            return;
        }
        PermissionHelper.get((ComponentActivity) top).permissions(requested).request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                granted = new ArrayList<>(permissions);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
            }
        });
    }

    public static List<String> getGranted() {
        return granted;
    }
}
