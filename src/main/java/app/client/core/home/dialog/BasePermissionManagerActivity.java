package app.client.core.home.dialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.weldeza.stepcount.R;
import com.weldeza.stepcount.base.activity.BaseActivity;

/**
 * Base of the permission manager page: lists each permission that the app asks for with whether
 * it is granted, and opens the app's page in the system settings, where they are changed.
 */
public class BasePermissionManagerActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.steptools_permission);
        findCachedView(R.id.steptools_open_settings).setOnClickListener(v -> startActivity(
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null))));
    }

    @Override
    public void onResume() {
        super.onResume();
        LinearLayout list = (LinearLayout) findCachedView(R.id.steptools_permission_list);
        list.removeAllViews();
        for (String permission : requestedPermissions()) {
            boolean granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
            TextView row = new TextView(this);
            row.setText(getString(granted ? R.string.steptools_permission_granted : R.string.steptools_permission_denied, permission));
            list.addView(row);
        }
    }

    public String[] requestedPermissions() {
        try {
            String[] names = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            return names != null ? names : new String[0];
        } catch (PackageManager.NameNotFoundException e) {
            return new String[0];
        }
    }

    public View findCachedView(int id) {
        return findViewById(id);
    }
}
