package weatherkit.sdk.lib.main.core;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the weather module's pages. */
public class BaseActivity extends AppCompatActivity {

    /** Dark status bar icons on a light status bar, or light ones. */
    public void setLightStatusBar(boolean light) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
