package app.common.core.io;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import app.device.util.Digest;
import app.device.util.HexCodec;
import app.process.ProcessInfo;

/**
 * Streams and files: closing, copying, deleting, digests; the app's version and process name; and the
 * crash reporting's device facts.
 */
public final class IoUtils {

    /** Why a crash report is sent: an uncaught crash, a caught exception, or a caught one of the app's own. */
    public enum UploadMode {
        UNCAUGHT,
        CAUGHT,
        CAUGHT_PREFIXED
    }

    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    /** Copies the stream into the other and closes the input; false when reading or writing failed. */
    public static boolean copy(InputStream in, OutputStream out) {
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            closeQuietly(in);
        }
    }

    public static void copy(File from, File to) throws IOException {
        FileOutputStream out = new FileOutputStream(to);
        try {
            if (!copy(new FileInputStream(from), out)) {
                throw new IOException("can't copy " + from);
            }
        } finally {
            closeQuietly(out);
        }
    }

    public static void writeBytes(byte[] bytes, File file) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(bytes);
        } finally {
            closeQuietly(out);
        }
    }

    public static byte[] readBytes(File file) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(new FileInputStream(file), out);
        return out.toByteArray();
    }

    public static void deleteRecursively(File file) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        if (file.exists() && !file.delete()) {
            throw new IOException("can't delete " + file);
        }
    }

    public static String checksum(File file) {
        return HexCodec.toHex(Digest.digestFile("MD5", file));
    }

    public static String hash(byte[] data) {
        return HexCodec.toHex(Digest.digestBytes("MD5", data));
    }

    public static String hash(String text) {
        return hash(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The app's version code, or -1 when the package manager doesn't know it. */
    public static int getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return -1;
        }
    }

    public static String getCurrentProcessName() {
        return ProcessInfo.holder.getProcessName();
    }

    /** The stack of the reporting thread, headed by the upload mode and the app's package. */
    public static String buildStackTrace(String appPackageName, UploadMode mode) {
        StringBuilder sb = new StringBuilder().append(mode).append(' ').append(appPackageName).append('\n');
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            sb.append("\tat ").append(element).append('\n');
        }
        return sb.toString();
    }

    /** The device facts a crash report carries: memory, signatures and file digests. */
    public static final class FieldTransformer {

        public static String getMemoryInfo() {
            Runtime runtime = Runtime.getRuntime();
            return "used=" + (runtime.totalMemory() - runtime.freeMemory()) + " max=" + runtime.maxMemory();
        }

        /** The device's total memory in bytes. */
        public static long getMemorySize(Context context) {
            android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
            ((android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
            return info.totalMem;
        }

        /** The bytes of the first signing certificate. */
        public static byte[] toSignatureDigest(Signature[] signatures) {
            return signatures == null || signatures.length == 0 ? null : signatures[0].toByteArray();
        }

        public static String toMd5(byte[] data) {
            return data == null ? null : hash(data);
        }

        public static String getFileMd5(File file) {
            return checksum(file);
        }

        private FieldTransformer() {
        }
    }

    private IoUtils() {
    }
}
