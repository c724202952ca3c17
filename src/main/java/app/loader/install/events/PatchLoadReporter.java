package app.loader.install.events;

import android.content.Context;

import com.tencent.tinker.lib.reporter.DefaultLoadReporter;

/**
 * The app's Tinker load reporter.
 */
public final class PatchLoadReporter extends DefaultLoadReporter {
    public PatchLoadReporter(Context context) {
        super(context);
    }
}
