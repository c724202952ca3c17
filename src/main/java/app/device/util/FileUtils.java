package app.device.util;

import java.io.File;

/**
 * Deletes a file, or a folder with everything in it.
 */
public final class FileUtils {

    public static boolean deleteTree(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        return file.delete();
    }

    private FileUtils() {
    }
}
