package app.device.util;

import android.content.Context;

/**
 * Looks up a system service by its name.
 */
public final class ComponentLauncher {

    public static Object getSystemServiceNamed(Context context, String name) {
        return context.getSystemService(name);
    }

    private ComponentLauncher() {
    }
}
