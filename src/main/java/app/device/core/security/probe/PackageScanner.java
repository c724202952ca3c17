package app.device.core.security.probe;

import android.content.Context;

import app.security.probe.TamperChecker;

/**
 * Whether the app is installed twice (a cloned copy beside it).
 */
public final class PackageScanner {

    private final Context context;

    public PackageScanner(Context context) {
        this.context = context;
    }

    public boolean isDuplicated() {
        return new TamperChecker().hasDuplicatePackage(context);
    }
}
