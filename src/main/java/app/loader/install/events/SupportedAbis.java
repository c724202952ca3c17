package app.loader.install.events;

import android.os.Build;

/**
 * The ABIs this device runs, most preferred first: the library folders a patch may carry.
 */
public final class SupportedAbis {
    private SupportedAbis() {
    }

    public static String[] getLibraryNames() {
        return Build.SUPPORTED_ABIS;
    }
}
