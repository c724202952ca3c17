/*
 * Adds heap figures to each crash report and, for an OutOfMemoryError when the data partition has
 * room, writes an hprof heap dump into the report's file store. onReport records used and maximum
 * heap as formatted strings, then calls getAvailableInternalBytes to decide on the dump.
 */
package app.crash.handler;

import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.IOException;

import app.loader.Texts;
import sdk.core.callback.CrashHandlerBase;
import sdk.core.callback.CrashInfo;

public class MemoryReportHandler extends CrashHandlerBase {
    @Override
    public void onReport(CrashInfo crashInfo, Thread thread, Throwable error) {
        Runtime runtime = Runtime.getRuntime();
        // Used heap is the allocated total minus the free part within it, e.g. 64 MiB total with
        // 16 MiB free gives 48 MiB used.
        long usedMem = runtime.totalMemory() - runtime.freeMemory();
        long maxHeapSize = runtime.maxMemory();
        crashInfo.getMemoryStore().putValue(Texts.decode(""), formatSize(usedMem));
        crashInfo.getMemoryStore().putValue(Texts.decode(""), formatSize(maxHeapSize));
        try {
            long availableDiskMem = getAvailableInternalBytes();
            // Dump the heap on OOM only when there is room for it on disk
            if (error instanceof OutOfMemoryError && availableDiskMem > usedMem + 100 * 1024 * 1024/*100M*/) {
                File dump  = crashInfo.getFileStore().putByFile(Texts.decode(""));
                Debug.dumpHprofData(dump.getAbsolutePath());
                // After a dump, the report gets a STACK filter strategy under a decoded key.
                crashInfo.setFilterStrategy(Texts.decode(""), CrashInfo.FilterStrategy.STACK);
            }
        } catch (IOException e) {

        }
    }

    public static long getAvailableInternalBytes() {
        StatFs statFs = new StatFs(Environment.getDataDirectory()
                .getPath());
        long blockSize;
        long availableBlocks;
        // API 18 added the long getters; older releases use the int ones, cast to long so the
        // product cannot overflow int.
        if(Build.VERSION.SDK_INT >= 18) {
            blockSize = statFs.getBlockSizeLong();
            availableBlocks = statFs.getAvailableBlocksLong();
        } else {
            blockSize = (long)statFs.getBlockSize();
            availableBlocks = (long)statFs.getAvailableBlocks();
        }
        return blockSize * availableBlocks;
    }

    public static boolean matchesLabel(String label) {
        return Texts.decode("").equals(label);
    }

    /**
     * Divides by 1024 at most twice with integer truncation, choosing a decoded suffix per step;
     * e.g. 5,000,000 becomes 4882, then 4 with the second suffix. Below 1024 the bare number is
     * returned, and larger values stay at the second unit.
     */
    public static String formatSize(long size) {
        String suffix = null;

        if(size >= 1024) {
            suffix = Texts.decode("");
            size /= 1024;
            if(size >= 1024) {
                suffix = Texts.decode("");
                size /= 1024;
            }
        }

        StringBuilder resultBuffer = new StringBuilder(Long.toString(size));
        if(suffix != null) {
            resultBuffer.append(suffix);
        }
        return resultBuffer.toString();
    }
}
