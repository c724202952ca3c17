/*
 * Builds crash-report archives from a throwable, log files in a directory and in-memory files and
 * key-value pairs, and records in SharedPreferences which files were already reported. export zips
 * each log file and in-memory file unless saveEntry finds a cached value for it; a hit puts that
 * value into the key-value store instead of the content. export ends by serializing the key-value
 * store and writing it as the last zip entry. restore later walks the zip and writes values
 * through CacheHelper.writeValue. The filterStrategies and checksums maps join the two passes:
 * saveEntry fills checksums, and restore reads from them.
 */
package app.core.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import app.common.core.io.IoUtils;
import app.loader.Texts;
import sdk.core.callback.CrashInfo;
import app.crash.handler.PackageLogReportHandler;
import app.crash.handler.MemoryReportHandler;

public class ResourceCache implements Parcelable, CrashInfo {

    /**
     * Target file for writeToParcel, which serializes the whole object there so that CREATOR can
     * read it back.
     */
    @NonNull
    public final File storageFile;
    public final MemoryStore memoryStore;
    public final DirectoryStore fileStore;
    /**
     * Holds the log files that export can include and that DirectoryStore writes into; the
     * constructor creates it if it is missing.
     */
    public final File directory;
    /**
     * Crash cause whose stack trace describeThrowable reduces to the description hash that export
     * uses.
     */
    @Nullable
    public final Throwable error;

    /**
     * Maps a file-name prefix to a strategy; saveEntry and restore apply each entry to every file
     * name that starts with that prefix.
     */
    public Map<String, FilterStrategy> filterStrategies = new HashMap<>();

    /**
     * Maps a file name to its content checksum, filled by saveEntry when no cached value matched;
     * export also stores the description here under a decoded key.
     */
    public Map<String, String> checksums = new HashMap<>();

    /**
     * The stores are created empty for each instance, and a missing directory is created here,
     * including its parents.
     */
    public ResourceCache(@NonNull File directory, @NonNull File storageFile, @Nullable Throwable error) {
        this.storageFile = storageFile;
        this.memoryStore = new MemoryStore();
        this.fileStore = new DirectoryStore();
        this.directory = directory;
        if (!this.directory.exists()) {
            this.directory.mkdirs();
        }
        this.error = error;
    }

    public File getDirectory() {
        return directory;
    }

    /**
     * Same as export(context, false): the directory's log files are left out and only in-memory
     * files are packed.
     */
    public ByteArrayPair export(Context context) throws IOException {
        return export(context, false);
    }

    /**
     * Packs the crash description, the directory's log files (when asked for) and the in-memory
     * files into a zip; the serialized key-value entry is written last.
     */
    public ByteArrayPair export(Context context, boolean includeFiles) throws IOException {

        // The whole archive is built in memory, so every file's bytes are held at once.
        ByteArrayOutputStream baosForEntries = new ByteArrayOutputStream();
        ZipOutputStream zosForEntries = new ZipOutputStream(baosForEntries);

        // The first entry carries no data; it only carries the description as its comment when the
        // throwable has usable frames.
        ZipEntry entryForGather = new ZipEntry(Texts.decode(""));
        String description = CacheHelper.describeThrowable(error);

        if (description != null) {
            entryForGather.setComment(Texts.decode("") + description);
            checksums.put(Texts.decode(""), description);
        }

        zosForEntries.putNextEntry(entryForGather);

        boolean hasMemory = false;
        boolean hasExceptions = false;
        // Empty files are skipped, so a zero-length log adds no entry and does not set either
        // flag.
        if(includeFiles) {
            File[] logFiles = directory.listFiles();
            if (logFiles != null) {
                for (File logFile : logFiles) {
                    if (logFile.length() > 0) {
                        String entryName = logFile.getName();

                        // The two flags record whether any non-empty log name matched the memory
                        // label or the package-log tag; they feed the values written below.
                        if (MemoryReportHandler.matchesLabel(entryName)) {
                            hasMemory = true;
                        }

                        if (PackageLogReportHandler.startsWithTag(entryName)) {
                            hasExceptions = true;
                        }

                        // A non-null pair means a cached value exists under a matching strategy,
                        // and that value is stored instead of the file's bytes.
                        Pair<String, String> pair = saveEntry(context, entryName, logFile, description);

                        // a cached value replaces the file content
                        if (pair != null) {
                            memoryStore.putValue(pair.first, pair.second);
                        } else {
                            // 写入zip中
                            zosForEntries.putNextEntry(new ZipEntry(addPrefix(entryName)));
                            IoUtils.copy(new FileInputStream(logFile), zosForEntries);
                            zosForEntries.closeEntry();
                        }
                    }
                }
            }
        }

        // These values are updated only when a record already exists under the decoded key, so
        // export never creates them by itself.
        String memoryRecord = memoryStore.getValue(Texts.decode(""));
        if(memoryRecord!=null) {
            memoryStore.putValue(Texts.decode(""), hasExceptions ? Texts.decode("") : Texts.decode(""));
            memoryStore.putValue(Texts.decode(""), hasMemory ? Texts.decode("") : Texts.decode(""));
            if (memoryRecord.contains(Texts.decode(""))) {
                memoryStore.putValue(Texts.decode(""), Texts.decode("") );
            } else {
                memoryStore.putValue(Texts.decode(""), Texts.decode("") );
            }
        }

        // 拿出所有sector数据
        Map<String, byte[]> files = memoryStore.getFiles();
        // In-memory files get the same cache check as log files; null or empty arrays are skipped.
        for (String name : files.keySet()) {
            byte[] sectorData = files.get(name);
            if (sectorData != null && sectorData.length != 0) {
                Pair<String, String> entry = saveEntry(context, name, sectorData, description);
                if (entry != null) {
                    memoryStore.putValue(entry.first, entry.second);
                } else {
                    // 写入zip中
                    zosForEntries.putNextEntry(new ZipEntry(addPrefix(name)));
                    zosForEntries.write(sectorData);
                    zosForEntries.closeEntry();
                }
            }
        }

        // The files map read above is the same object as memoryStore.files, so the serialized
        // bytes that snapshotFiles stores there are visible through it when the last entry is
        // written.
        memoryStore.snapshotFiles();

        // the serialized key-value entry goes last
        byte[] serialized = files.get(Texts.decode(""));
        ZipEntry entryForConf = new ZipEntry(addPrefix(Texts.decode("")));
        zosForEntries.putNextEntry(entryForConf);
        zosForEntries.write(serialized);
        zosForEntries.closeEntry();

        zosForEntries.flush();
        zosForEntries.close();
        // The caller receives the zip bytes and, separately, the serialized key-value bytes that
        // are also inside the zip.
        byte[] entriesBytes = baosForEntries.toByteArray();

        return new ByteArrayPair(entriesBytes, serialized);
    }

    /**
     * A null name passes through as null instead of gaining the prefix.
     */
    public final String addPrefix(String entryName) {
        if (entryName == null)
            return null;
        return Texts.decode("") + entryName;
    }

    /**
     * Walks the zip entries and stores the given value in the shared preferences of every
     * filter strategy whose prefix matches the entry's file name.
     */
    public void restore(@NonNull Context context, byte[] entriesBytes, @NonNull String description) {
        // restore writes the description argument as the value for each matching strategy; the zip
        // entries only decide which prefixes match.
        ByteArrayInputStream bais = new ByteArrayInputStream(entriesBytes);
        ZipInputStream zipEntry = new ZipInputStream(bais);

        try {
            // Canonical paths resolve "..", so a name such as "../x" leaves the files directory
            // and fails the prefix check below.
            String canonicalDestinationDir = context.getFilesDir().getCanonicalPath();

            // The version used for every entry is read from checksums under a decoded key, so it
            // is whatever export or saveEntry stored there before.
            String oldVersion = checksums.get(Texts.decode(""));

            ZipEntry ze;

            while ( (ze = zipEntry.getNextEntry()) != null) {

                // entry names must not leave the files directory (ZipSlip)
                String canonicalDestinationPath = new File(canonicalDestinationDir, ze.getName()).getCanonicalPath();
                // A rejected name throws, and the catch below ends the whole walk silently, so
                // entries after it are not processed.
                if (!canonicalDestinationPath.startsWith(canonicalDestinationDir)) {
                    throw new SecurityException(Texts.decode("") + ze.getName());
                }

                // Only the last path segment is matched against the prefixes and used to look up
                // the checksum.
                String fileName = getFileName(ze.getName());

                String oldChecksum = checksums.get(fileName);

                // Every matching prefix receives a write, not only the first, unlike saveEntry,
                // which stops at its first hit.
                for (String entry : filterStrategies.keySet()) {
                    if (fileName.startsWith(entry)) {
                        FilterStrategy filterStrategy = filterStrategies.get(entry);

                        Log.v(Texts.decode(""),
                                Texts.decode("") + filterStrategy +
                                        Texts.decode("") + fileName);

                        CacheHelper.writeValue(context, entry, oldVersion, oldChecksum,
                                filterStrategy, description);

                    }
                }
            }

        } catch (IOException | SecurityException ignored) {

        } finally {
            // The streams are closed on every path, including a failed walk.
            IoUtils.closeQuietly(zipEntry);
            IoUtils.closeQuietly(bais);
        }


    }

    /**
     * Deletion failures are ignored. Only the constructor creates the directory, so DirectoryStore
     * writes fail after this call.
     */
    public void clearDirectory() {
        try {
            IoUtils.deleteRecursively(directory);
        } catch (IOException ignored) {
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FileStore getFileStore() {
        return fileStore;
    }

    @Override
    public CrashInfo.MemoryStore getMemoryStore() {
        return memoryStore;
    }


    @VisibleForTesting
    public static class CacheHelper {

        /**
         * The expiry is 30 days, 2,592,000,000 ms; it is public and non-final, so tests can
         * shorten it.
         */
        public static long expiryMillis = TimeUnit.DAYS.toMillis(30L);

        public static String readValue(Context context, String name, String version,
                                       String checksum, FilterStrategy filterStrategy) {
            return fetchValue(context, name, version, checksum, filterStrategy);
        }

        /**
         * @param version nullable
         * @param checksum nullable
         * @param filterStrategy may null
         */
        @SuppressLint("ApplySharedPref")
        @VisibleForTesting
        public static void writeValue(@NonNull Context context, @NonNull String name,
                                      @Nullable String version, @Nullable String checksum,
                                      @Nullable FilterStrategy filterStrategy,
                                      @NonNull String value) {

            // Without a strategy nothing is written, and the preference file is not even opened.
            if (filterStrategy == null)
                return;

            String vKey = null;
            String cKey = null;
            // The key depends on the strategy. STACK uses the version, REPORT uses the checksum,
            // BOTH uses version+checksum only when both are non-empty, and ANY writes the same
            // value under each non-empty one. An empty or null part yields no key.
            switch (filterStrategy) {
                case STACK:
                    cKey = TextUtils.isEmpty(version) ? null : version;
                    break;
                case REPORT:
                    cKey = TextUtils.isEmpty(checksum) ? null : checksum;
                    break;
                case BOTH:
                    cKey = (TextUtils.isEmpty(checksum) || TextUtils.isEmpty(version)) ? null : version + checksum;
                    break;
                case ANY:
                    cKey = TextUtils.isEmpty(checksum) ? null : checksum;
                    vKey = TextUtils.isEmpty(version) ? null : version;
                    break;
            }

            // Each name gets its own preference file, named by prefixName, so strategies under
            // different prefixes never share keys.
            SharedPreferences sp = context.getSharedPreferences(prefixName(name), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();

            // stored values are dropped when the app version or the format changes
            int latestVersion = IoUtils.getVersion(context);
            // When the stored app version differs, or is absent and read as -1, all prior entries
            // are cleared before the new value is added. A fresh file is therefore always stamped
            // on its first write.
            if (sp.getInt(Texts.decode(""), -1) != latestVersion) {
                editor.clear();
                editor.putInt(Texts.decode(""), latestVersion);
            }

            // The format marker works the same way: any stored number other than 1 clears the
            // file.
            if (sp.getInt(Texts.decode(""), 1) != 1) {
                editor.clear();
                editor.putInt(Texts.decode(""), 1);
            }

            if (cKey != null) {
                editor.putString(cKey, value);
            }

            if (vKey != null) {
                editor.putString(vKey, value);
            }

            // commit writes synchronously, so the value is on disk before the method returns.
            editor.commit();

        }

        /**
         * Both overloads only delegate to IoUtils. saveEntry chooses between them by whether it
         * holds a File or a byte array.
         */
        @VisibleForTesting
        public static String computeChecksum(File cacheFile) {
            return IoUtils.checksum(cacheFile);
        }

        @VisibleForTesting
        public static String computeChecksum(byte[] data) {
            return IoUtils.hash(data);
        }

        /**
         * Frame 1 is skipped. With 2 frames only frame 0 is used, with 3 frames 0 and 2, and with
         * 4 or more frames 0, 2 and 3. The joined text is hashed, so equal crash sites yield equal
         * descriptions, and an empty trace yields null.
         */
        @VisibleForTesting
        public static String describeThrowable(@Nullable Throwable exception) {

            if (exception == null)
                return null;

            StackTraceElement[] stackTrace = exception.getStackTrace();
            if (stackTrace.length == 0)
                return null;

            StringBuilder sb = new StringBuilder();

            // frames 0, 2 and 3 identify the crash site
            sb.append(describeElement(stackTrace[0]));

            if (stackTrace.length >= 3) {
                sb.append(describeElement(stackTrace[2]));
            }

            if (stackTrace.length >= 4) {
                sb.append(describeElement(stackTrace[3]));
            }

            return IoUtils.hash(sb.toString());
        }

        /**
         * Native frames get a fixed marker instead of a file name, and frames without a file name
         * get a decoded default.
         */
        public static String describeElement(StackTraceElement element) {
            return element.getClassName() + Texts.decode("") + element.getMethodName() +
                    (element.isNativeMethod() ? Texts.decode("") : element.getFileName() != null ? Texts.decode("") + element.getFileName() + Texts.decode("") : Texts.decode(""));
        }

        /**
         * Reads the timestamp in seconds after the last '_' of a stored value, in milliseconds.
         */
        public static long expiryTs(String value) {
            // Values shorter than 15 characters, or without a parsable number, count as timestamp
            // 0 and are therefore always treated as expired.
            if (value == null || value.length() < 15)
                return 0;
            try {

                // With no '_' present, lastIndexOf returns -1, so begin is 0 and the whole value
                // is parsed.
                int begin = value.lastIndexOf('_') + 1;

                // When the value ends with the decoded suffix, its last 4 characters are dropped
                // before parsing.
                int end = value.endsWith(Texts.decode("")) ? value.length() - 4 : value.length();

                String ts = value.substring(begin, end);
                // For "report_12345678" (15 characters), begin is 7, the digits parse to 12345678
                // and the result is 12345678000 ms.
                return Long.parseLong(ts) * 1000;

            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                return 0;
            }
        }

        /**
         * This is the lookup for writeValue, building keys the same way but without the
         * empty-string checks. It returns the first unexpired value and deletes expired ones as it
         * goes.
         */
        @SuppressLint("ApplySharedPref")
        public static String fetchValue(@NonNull Context context, @NonNull String name,
                                         @Nullable String version, @Nullable String checksum,
                                         @Nullable FilterStrategy filterStrategy) {

            if (filterStrategy == null)
                return null;

            SharedPreferences sp = context.getSharedPreferences(prefixName(name), Context.MODE_PRIVATE);
            // A value is fresh only if its embedded timestamp is later than now minus
            // expiryMillis.
            long expiryTs = System.currentTimeMillis() - CacheHelper.expiryMillis;
            String value;

            String cKey = null;
            String vKey = null;
            switch (filterStrategy) {
                case STACK:
                    cKey = version;
                    break;
                case REPORT:
                    cKey = checksum;
                    break;
                case BOTH:
                    cKey = version + checksum;
                    break;
                case ANY:
                    vKey = version;
                    cKey = checksum;
                    break;
            }

            // Under ANY the version key is tried before the checksum key, and null keys are
            // skipped.
            for (String key : new String[]{vKey, cKey}) {

                if (key == null) {
                    continue;
                }

                value = sp.getString(key, null);

                if (value == null) {
                    continue;
                }

                // expired values are removed
                if (expiryTs(value) > expiryTs) {
                    return value;
                } else {
                    // Removal is committed synchronously, so an expired entry is gone even if the
                    // next key hits.
                    sp.edit().remove(key).commit();
                }
            }
            return null;
        }

        /**
         * Wraps the name with a decoded prefix to form the SharedPreferences file name shared by
         * writeValue and fetchValue.
         */
        public static String prefixName(@NonNull String origin) {
            return Texts.decode("") + origin;
        }

    }

    /**
     * Inner class holding files as byte arrays and key-value pairs. It is tied to its
     * ResourceCache, and serialize produces the text stored as the last zip entry.
     */
    @VisibleForTesting
    public class MemoryStore implements CrashInfo.MemoryStore {

        /**
         * Exposed directly, and export reads this map after snapshotFiles has added the serialized
         * file to it.
         */
        public Map<String, byte[]> files;

        /**
         * A LinkedHashMap keeps insertion order, which serialize relies on to list ordinary keys
         * in the order they were first put.
         */
        public Map<String, String> values;

        public MemoryStore() {
            this.files = new HashMap<>();
            this.values = new LinkedHashMap<>();
        }

        /**
         * @return the value stored under the key
         */
        public String getValue(String key) {
            return values.get(key);
        }

        /**
         * Returns the data stored by one of the putFile methods.
         * @param entryName file in memory.
         */
        @Override
        public byte[] getFile(String entryName) {
            return files.get(entryName);
        }

        @Override
        public void putFile(String entryName, File input) throws FileNotFoundException {
            // The file is read fully into memory through the stream overload.
            FileInputStream fis = new FileInputStream(input);
            putFile(entryName, fis);
        }

        @Override
        public void putFile(String entryName, @NonNull final InputStream inputStream) {
            // The stream is drained into a buffer; no close of inputStream appears here.
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            IoUtils.copy(inputStream, outputStream);

            putFile(entryName, outputStream.toByteArray());
        }

        @Override
        public void putFile(String entryName, String input) {
            // The text is encoded with a decoded charset name, then goes through the size check of
            // the byte-array overload.
            putFile(entryName, input.getBytes(Charset.forName(Texts.decode(""))));
        }

        /**
         * Data above 3000 KiB is replaced by a fixed placeholder text.
         */
        public void putFile(String entryName, byte[] inputValue) {
            if (inputValue == null) {
                return;
            }
            // The limit is 3000 × 1024 = 3,072,000 bytes, so a 3,072,001-byte array is replaced
            // while one of exactly 3,072,000 bytes is kept. A second put under the same name
            // replaces the earlier data.
            if (inputValue.length > 3000 * 1024) {
                inputValue = Texts.decode("")
                    .getBytes(Charset.forName(Texts.decode("")));
            }
            files.put(entryName, inputValue);
        }

        @Override
        public void putValue(String key, String value) {

            // A null key is dropped, but a null value is kept and stored as a decoded default.
            if (key == null)
                return;

            // When the key contains the decoded marker, commas in it become semicolons and '='
            // becomes '-', so keys cannot break the key=value, comma-separated text built by
            // serialize.
            if (key.contains(Texts.decode("")))
                key = key.replace(',', ';');

            if (key.contains(Texts.decode("")))
                key = key.replace('=', '-');

            if (value != null && value.contains(Texts.decode("")))
                value = value.replace(',', ';');

            // all but two keys are cut to 500 characters
            if (!Texts.decode("").equals(key) && !Texts.decode("").equals(key))
                if (value != null && value.length() > 500)
                    value = value.substring(0, 500);

            // A null value is stored as a decoded default, so values never holds null.
            if (value == null)
                value = Texts.decode("");

            values.put(key, value);
        }

        /**
         * Returns the live map, not a copy; changes through it reach this store.
         */
        public final Map<String, byte[]> getFiles() {
            return files;
        }

        /**
         * Three keys are written first, then the other keys in insertion order minus four reserved
         * ones, then one key last followed by a newline. The separator chosen after each pair
         * depends on whether the value has at least 15 characters.
         */
        @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
        public byte[] serialize() {
            StringBuilder sb = new StringBuilder();
            sb.append(Texts.decode(""));

            // Each of the first three keys is written only if present, wrapped in decoded text.
            String value = values.get(Texts.decode(""));
            if (value != null) {
                sb.append(Texts.decode("")).append(value).append(Texts.decode(""));
            }
            value = values.get(Texts.decode(""));
            if (value != null) {
                sb.append(Texts.decode("")).append(value).append(Texts.decode(""));
            }
            value = values.get(Texts.decode(""));
            if (value != null) {
                sb.append(Texts.decode("")).append(value).append(Texts.decode(""));
            }

            for (String key : values.keySet()) {
                value = values.get(key);

                // The reserved keys are skipped here because they are written in fixed places
                // before or after this loop.
                if (key.equals(Texts.decode("")) ||
                        key.equals(Texts.decode("")) ||
                        key.equals(Texts.decode("")) ||
                        key.equals(Texts.decode(""))) {
                    continue;
                }

                sb.append(key).append('=').append(value);

                // A single trailing newline from the value is removed so the pair stays on one
                // line before its separator.
                if (sb.charAt(sb.length() - 1) == '\n') {
                    sb.deleteCharAt(sb.length() - 1);
                }

                sb.append(value != null && value.length() >= 15 ? Texts.decode("") : Texts.decode(""));

            }

            value = values.get(Texts.decode(""));
            if (value != null) {
                sb.append(Texts.decode("")).append(value).append("\n");
            }

            // trailing separators and line breaks are dropped before closing
            while (true) {
                int last = sb.length() - 1;
                // Trailing commas and newlines are removed one at a time until another character
                // is last. With "a,\n" as the tail, the newline goes first, then the comma,
                // leaving "a" before '}' is appended.
                if ((last <= 0 || sb.charAt(last) != ',') && sb.charAt(last) != '\n') {
                    break;
                }
                sb.deleteCharAt(last);
            }

            sb.append('}');

            String out = sb.toString();
            return out.getBytes(Charset.forName(Texts.decode("")));
        }

        /**
         * Stores the serialized key-value pairs as a file and returns a copy of all files with it.
         */
        public final Map<String, byte[]> snapshotFiles() {

            // Copying and storing happen under one lock on this store, so two snapshots cannot
            // interleave.
            synchronized (this) {
                HashMap<String, byte[]> out = new HashMap<>(files);
                out.put(Texts.decode(""), serialize());

                // The serialized bytes also go into files under a decoded name, which is how
                // export finds them in its live map afterwards.
                putFile(Texts.decode(""), serialize());
                return out;
            }
        }



    }

    /**
     * File access rooted in the outer directory. putByFile only builds the File object and creates
     * nothing on disk.
     */
    public class DirectoryStore implements FileStore {

        /**
         * Opening the stream creates or truncates the named file; it fails if the directory is
         * missing.
         */
        public FileOutputStream putByStream(@NonNull String name) throws FileNotFoundException {
            return new FileOutputStream(new File(directory, name));
        }

        @Override
        public File putByFile(@NonNull String name) {
            return new File(directory, name);
        }

        @Override
        public void putByCopy(@NonNull String name, @NonNull File anotherFile) throws IOException {
            // The other file's content is copied into the directory under the given name.
            IoUtils.copy(anotherFile, new File(directory, name));
        }
    }

    /**
     * Reads the path that writeToParcel wrote and deserializes the object from that file. Any read
     * or class error is printed, and null is returned instead.
     */
    public static final Creator<ResourceCache> CREATOR = new Creator<ResourceCache>() {
        @Override
        public ResourceCache createFromParcel(Parcel in) {
            ResourceCache resourceCache = null;
            String cachePath = in.readString();
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(new FileInputStream(cachePath));
                resourceCache = (ResourceCache)ois.readObject();
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeQuietly(ois);
            }
            return resourceCache;
        }

        @Override
        public ResourceCache[] newArray(int size) {
            return new ResourceCache[size];
        }
    };

    /**
     * Only the path is parcelled; the object itself is serialized to that file.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The path goes into the parcel before the file is written, so a failed write still leaves
        // a path that CREATOR will then fail to read.
        String cachePath = storageFile.getAbsolutePath();
        dest.writeString(cachePath);

        ObjectOutputStream oos = null;
        try {
            File file = new File(cachePath);
            // Parent directories are created first, because the FileOutputStream fails when they
            // are missing.
            file.getParentFile().mkdirs();
            oos = new ObjectOutputStream(new FileOutputStream(file));
            oos.writeObject(this);
        } catch (IOException e) {
            Log.e(Texts.decode(""), Texts.decode(""), e);
        } finally {
            IoUtils.closeQuietly(oos);
        }
    }

    /**
     * Passing null removes the prefix's strategy instead of storing a null entry.
     */
    @Override
    public void setFilterStrategy(String name, FilterStrategy filterStrategy) {
        if (filterStrategy == null) {
            filterStrategies.remove(name);
        } else {
            filterStrategies.put(name, filterStrategy);
        }
    }

    /**
     * Looks up a cached value for the first matching filter strategy; without one, the content
     * checksum is remembered for the file name and null is returned.
     */
    public final Pair<String, String> saveEntry(Context context, String fileName, Object currentObj,
                                           String description) {
        // The checksum is computed at most once per call, and only when a strategy other than
        // STACK matches.
        String checksum = null;
        FilterStrategy matchingStrategy = null;

        String value = null;

        String rule = null;

        // Iteration follows HashMap order, so when several prefixes match a name, which one is
        // tried first is not fixed.
        for (String entry : filterStrategies.keySet()) {
            if (!fileName.startsWith(entry)) {
                continue;
            }

            FilterStrategy filterStrategy = filterStrategies.get(entry);
            if (filterStrategy != null) {
                // STACK looks up by the description alone, passed as the version, so a file's
                // content does not affect its key.
                if (filterStrategy == FilterStrategy.STACK) {
                    value = CacheHelper.readValue(context, entry, description, null, FilterStrategy.STACK);
                } else {
                    // every other strategy needs the content checksum
                    if (checksum == null) {
                        // currentObj must be either a File or a byte[]; export passes log files
                        // and in-memory byte arrays.
                        if (currentObj instanceof File) {
                            checksum = CacheHelper.computeChecksum((File)currentObj);
                        } else {
                            checksum = CacheHelper.computeChecksum((byte[])currentObj);
                        }

                    }

                    value = CacheHelper.readValue(context, entry, description, checksum, filterStrategy);
                }

                // The matched strategy is remembered so a miss can record the checksum below.
                matchingStrategy = filterStrategy;
            }

            // The prefix of the last tried match is kept; on a hit it names the returned pair's
            // key.
            rule = entry;

            if (value != null) {
                break;
            }

        }

        if (value != null) {
            return Pair.create(Texts.decode("") + rule, value);
        } else {
            // A miss records the checksum for restore. When only STACK matched, no checksum exists
            // and nothing is stored.
            if (matchingStrategy != null && checksum != null) {
                checksums.put(fileName, checksum);
            }
            return null;
        }
    }

    /**
     * Keeps the part after the last '/': "a/b/c.log" gives "c.log" and a name without '/' is
     * returned whole.
     */
    public final String getFileName(String fullName) {
        if (fullName == null)
            return null;

        try {
            int entryBegin = fullName.lastIndexOf('/') + 1;

            // A name ending in '/', such as "dir/", has entryBegin 4 equal to its length 4, so a
            // prefixed decoded name is returned instead of an empty string.
            if (entryBegin == fullName.length()) {
                return addPrefix(Texts.decode(""));
            }

            return fullName.substring(entryBegin);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

}
