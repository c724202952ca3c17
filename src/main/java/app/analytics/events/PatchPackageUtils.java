package app.analytics.events;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.loader.Texts;

/**
 * Patch package helpers for the patch reporter: the meta properties a patch file carries, and a fresh
 * report of the patch state once a patch has been handled.
 */
public final class PatchPackageUtils {
    private PatchPackageUtils() {
    }

    /** The patch package's meta properties (a properties entry in the patch zip), or null. */
    public static Properties loadProperties(File patchFile) {
        if (patchFile == null || !patchFile.isFile()) {
            return null;
        }
        try (ZipFile zip = new ZipFile(patchFile)) {
            ZipEntry entry = zip.getEntry(Texts.decode(""));
            if (entry == null) {
                return null;
            }
            Properties properties = new Properties();
            try (InputStream in = zip.getInputStream(entry)) {
                properties.load(in);
            }
            return properties;
        } catch (Exception e) {
            return null;
        }
    }

    public static void refresh() {
        PatchStateReporter.getInstance().handler.sendEmptyMessage(2);
    }
}
