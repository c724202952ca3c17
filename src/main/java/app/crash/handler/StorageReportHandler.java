/*
 * Adds internal and external storage sizes to each crash report's memory store, all as strings
 * from formatSize. Internal figures come from StatFs on the data directory; external figures are
 * read only when isExternalStorageMounted is true and are otherwise null, passed to putValue as
 * null. Each getter builds its own StatFs, so every value is read at report time.
 */
package app.crash.handler;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import app.loader.Texts;
import sdk.core.callback.CrashHandlerBase;
import sdk.core.callback.CrashInfo;

public class StorageReportHandler extends CrashHandlerBase {
    @Override
    public void onReport(CrashInfo crashInfo, Thread thread, Throwable error) {
        CrashInfo.MemoryStore store = crashInfo.getMemoryStore();
        // Order is internal available, internal total, external available, external total, each
        // under its own decoded key.
        store.putValue(Texts.decode(""), getInternalAvailableSize());
        store.putValue(Texts.decode(""), getInternalTotalSize());
        store.putValue(Texts.decode(""), getExternalAvailableSize());
        store.putValue(Texts.decode(""), getExternalTotalSize());
    }


    public static boolean isExternalStorageMounted() {
        // Both external getters call this on every use, so the mount state is checked again for
        // each value.
        return Environment.getExternalStorageState()
                .equals(Texts.decode(""));
    }

    /**
     * Same truncating two-step scaling as MemoryReportHandler: 2,097,152 bytes gives 2048, then 2
     * with the second suffix; 1,500 bytes gives 1 with the first.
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

    public static String getInternalAvailableSize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // The conditional promotes the int getters to long, so the product below is computed in
        // long on every API level.
        long blockSize = (Build.VERSION.SDK_INT >= 18) ? statFs.getBlockSizeLong() : statFs.getBlockSize();
        long availableBlocks = (Build.VERSION.SDK_INT >= 18) ? statFs.getAvailableBlocksLong() : statFs.getAvailableBlocks();
        // Counts blocks available to apps, e.g. 250,000 blocks of 4096 bytes gives 1,024,000,000
        // bytes, formatted as 976 with the second suffix.
        return formatSize(availableBlocks * blockSize);
    }

    public static String getInternalTotalSize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = (Build.VERSION.SDK_INT >= 18) ? statFs.getBlockSizeLong() : statFs.getBlockSize();
        long totalBlocks = (Build.VERSION.SDK_INT >= 18) ? statFs.getBlockCountLong() : statFs.getBlockCount();
        // Uses the block count of the whole filesystem, not the available count, so this is
        // capacity rather than free space.
        return formatSize(totalBlocks * blockSize);
    }

    public static String getExternalTotalSize() {
        if (isExternalStorageMounted()) {
            File dir = Environment.getExternalStorageDirectory();
            StatFs statFs = new StatFs(dir.getPath());
            long blockSize = (Build.VERSION.SDK_INT >= 18) ? statFs.getBlockSizeLong() : statFs.getBlockSize();
            long totalBlocks = (Build.VERSION.SDK_INT >= 18) ? statFs.getBlockCountLong() : statFs.getBlockCount();
            return formatSize(totalBlocks * blockSize);
        }
        // Returns null rather than a zero size when the external state does not match.
        return null;
    }

    public static String getExternalAvailableSize() {
        if (isExternalStorageMounted()) {
            File dir = Environment.getExternalStorageDirectory();
            StatFs statFs = new StatFs(dir.getPath());
            long blockSize = (Build.VERSION.SDK_INT >= 18) ? statFs.getBlockSizeLong() : statFs.getBlockSize();
            long availableBlocks = (Build.VERSION.SDK_INT >= 18) ? statFs.getAvailableBlocksLong() : statFs.getAvailableBlocks();

            // Same arithmetic as the internal available size, applied to the external storage
            // directory.
            return formatSize(availableBlocks * blockSize);
        }
        return null;
    }
}
