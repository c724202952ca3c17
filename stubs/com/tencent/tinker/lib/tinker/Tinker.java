// Stand-in for Tencent Tinker's Tinker (tinker-android-lib, not served): the installed instance with its
// reporters, listener and upgrade patch. install() reads the loader's result (no patch is ever loaded here)
// and tells the load reporter, as Tinker does. The result service is not kept: no patch runs through it here.
package com.tencent.tinker.lib.tinker;

import android.content.Context;
import android.content.Intent;

import com.tencent.tinker.lib.listener.PatchListener;
import com.tencent.tinker.lib.patch.AbstractPatch;
import com.tencent.tinker.lib.reporter.LoadReporter;
import com.tencent.tinker.lib.reporter.PatchReporter;
import com.tencent.tinker.lib.service.AbstractResultService;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.ShareIntentUtil;

import java.io.File;

public class Tinker {
    private static Tinker sInstance;

    private final int tinkerFlags;
    private final LoadReporter loadReporter;
    private final PatchReporter patchReporter;
    private final PatchListener listener;
    private final File patchDirectory;
    private AbstractPatch upgradePatch;
    private boolean tinkerLoaded;

    private Tinker(Context context, int tinkerFlags, LoadReporter loadReporter, PatchReporter patchReporter,
                   PatchListener listener) {
        this.tinkerFlags = tinkerFlags;
        this.loadReporter = loadReporter;
        this.patchReporter = patchReporter;
        this.listener = listener;
        this.patchDirectory = new File(context.getApplicationInfo().dataDir, ShareConstants.PATCH_DIRECTORY_NAME);
    }

    public static Tinker with(Context context) {
        synchronized (Tinker.class) {
            if (sInstance == null) {
                sInstance = new Builder(context).build();
            }
        }
        return sInstance;
    }

    public static void create(Tinker tinker) {
        synchronized (Tinker.class) {
            if (sInstance != null) {
                throw new IllegalStateException("Tinker instance is already set.");
            }
            sInstance = tinker;
        }
    }

    public void install(Intent intentResult, Class<? extends AbstractResultService> serviceClass,
                        AbstractPatch upgradePatch) {
        this.upgradePatch = upgradePatch;
        if (!isTinkerEnabled()) {
            return;
        }
        int loadCode = ShareIntentUtil.getIntentReturnCode(intentResult);
        tinkerLoaded = loadCode == ShareConstants.ERROR_LOAD_OK;
        loadReporter.onLoadResult(patchDirectory, loadCode, ShareIntentUtil.getIntentPatchCostTime(intentResult));
    }

    public boolean isTinkerEnabled() {
        return tinkerFlags != ShareConstants.TINKER_DISABLE;
    }

    public boolean isTinkerLoaded() {
        return tinkerLoaded;
    }

    public File getPatchDirectory() {
        return patchDirectory;
    }

    public PatchReporter getPatchReporter() {
        return patchReporter;
    }

    public PatchListener getPatchListener() {
        return listener;
    }

    public AbstractPatch getUpgradePatch() {
        return upgradePatch;
    }

    public static class Builder {
        private final Context context;
        /**
         * Flags left unset mean disabled here, so a Tinker made by with() without an earlier
         * install stays disabled, whereas Tinker's Builder turns an unset flag into all-enabled.
         */
        private int tinkerFlags = ShareConstants.TINKER_DISABLE;
        private LoadReporter loadReporter;
        private PatchReporter patchReporter;
        private PatchListener listener;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder tinkerFlags(int tinkerFlags) {
            this.tinkerFlags = tinkerFlags;
            return this;
        }

        /**
         * A null or second reporter is simply stored here, and build() replaces null with the
         * default, whereas Tinker's Builder throws on a null or repeated reporter. patchReporter
         * and listener below do the same.
         */
        public Builder loadReport(LoadReporter loadReporter) {
            this.loadReporter = loadReporter;
            return this;
        }

        public Builder patchReporter(PatchReporter patchReporter) {
            this.patchReporter = patchReporter;
            return this;
        }

        public Builder listener(PatchListener listener) {
            this.listener = listener;
            return this;
        }

        public Tinker build() {
            if (loadReporter == null) {
                loadReporter = new com.tencent.tinker.lib.reporter.DefaultLoadReporter(context);
            }
            if (patchReporter == null) {
                patchReporter = new com.tencent.tinker.lib.reporter.DefaultPatchReporter(context);
            }
            if (listener == null) {
                listener = new com.tencent.tinker.lib.listener.DefaultPatchListener(context);
            }
            return new Tinker(context, tinkerFlags, loadReporter, patchReporter, listener);
        }
    }
}
