/*
 * Builds a fresh list on each call: the data directory always comes first as the internal volume,
 * and the external storage directory follows only while its state reads mounted.
 */
package app.device.util;

import android.content.Context;
import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's storage volumes: the internal data volume, and the shared external one when mounted.
 */
public final class MemoryUsage {

    public static List<StorageVolume> getStorageVolumes(Context context) {
        List<StorageVolume> volumes = new ArrayList<>();
        volumes.add(new StorageVolume(Environment.getDataDirectory().getPath(), StorageVolume.StorageType.INTERNAL));
        // Any other state, such as unmounted, removed or mounted read-only, leaves the list with
        // the internal entry alone.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            volumes.add(new StorageVolume(Environment.getExternalStorageDirectory().getPath(),
                    StorageVolume.StorageType.EXTERNAL));
        }
        return volumes;
    }

    /**
     * Pairs a volume's path with its kind; both fields are final.
     */
    public static final class StorageVolume {
        public final String path;
        public final StorageType type;

        public StorageVolume(String path, StorageType type) {
            this.path = path;
            this.type = type;
        }

        public enum StorageType {
            INTERNAL, EXTERNAL
        }
    }
}
