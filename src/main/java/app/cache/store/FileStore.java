/*
 * Gathers serialized record files from the app's files directory and rewrites them as one combined
 * file, for either StoredObject or Event arrays. Each merge method lists the directory and uses
 * hasMatchingFile to decide whether to act. It then reads every name containing a decoded marker
 * through readObjects or readEntries and passes the collected items to saveObjects or saveEntries,
 * under a name starting with the process prefix from KeyPrefix. Reading deletes a file on success
 * or when it is oversize. Every I/O and deserialization error is swallowed, giving an empty list
 * or false.
 */
package app.cache.store;

import sdk.model.event.Event;
import data.model.record.StoredObject;

import analytics.lifecycle.StatsErrorCodeReporter;
import app.identity.AppContext;
import app.loader.Texts;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads, merges and writes serialized record files in the app's files directory.
 */
public class FileStore {
    public static void mergeCacheFiles() {
        // Concatenating with an empty string turns the File into its path text before it is
        // wrapped again.
        File fileDir = new File("" + AppContext.getContext().getFilesDir());
        List<StoredObject> list3 = new ArrayList<>();
        // list() returns null when the directory cannot be read; hasMatchingFile returns false on
        // null, so the loop below only runs on a real array.
        String[] lists = fileDir.list();
        if (hasMatchingFile(lists, Texts.decode(""))) {
            for (int me = 0; me < lists.length; me++) {
                // Every name containing the marker is read, including a name that hasMatchingFile
                // alone would skip.
                if (lists[me] != null && lists[me].contains(Texts.decode(""))) {
                    list3.addAll(readObjects(lists[me]));
                }
            }
            // The target name is the process prefix followed by two decoded parts; saveObjects
            // writes nothing if the collected list is empty.
            saveObjects(list3, KeyPrefix.getPrefix() + Texts.decode("") + Texts.decode(""));
        }
    }

    public static List<StoredObject> readObjects(String fileName) {
        List<StoredObject> list = new ArrayList<>();
        ObjectInputStream stream = null;
        try {
            // fileSize reports 0 for a missing file, so a missing name passes the size check,
            // fails in openFileInput and yields an empty list.
            long size = fileSize(new File(AppContext.getContext().getFilesDir() + Texts.decode("") + fileName));
            // Files over 2 MB are reported and deleted unread
            if (size > 2097152L) {
                // Code 31 marks an oversize StoredObject file; readEntries reports 30 for Event
                // files.
                StatsErrorCodeReporter.reportCode(31);
                AppContext.getContext().deleteFile(fileName);
            } else {
                stream = new ObjectInputStream(AppContext.getContext().openFileInput(fileName));
                StoredObject[] items = (StoredObject[]) stream.readObject();
                // Arrays.asList gives a fixed-size list backed by the array, so callers may read
                // or copy it but not add to it.
                list = Arrays.asList(items);
                // The file is deleted only after a full read; if readObject or the cast throws,
                // the file stays and the empty list is returned.
                AppContext.getContext().deleteFile(fileName);
            }
        } catch (FileNotFoundException e) {
        } catch (ClassNotFoundException e) {
        } catch (IOException e) {
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
        }
        return list;
    }

    public static void mergeStoredFiles() {
        File fileDir = new File("" + AppContext.getContext().getFilesDir());
        List<Event> list3 = new ArrayList<>();
        String[] lists = fileDir.list();
        if (hasMatchingFile(lists, Texts.decode(""))) {
            for (int me = 0; me < lists.length; me++) {
                if (lists[me] != null && lists[me].contains(Texts.decode(""))) {
                    list3.addAll(readEntries(lists[me]));
                }
            }
            saveEntries(list3, KeyPrefix.getPrefix() + Texts.decode("") + Texts.decode(""));
        }
    }

    public static boolean saveObjects(List<StoredObject> list, String fileName) {
        boolean saved = false;
        ObjectOutputStream stream = null;
        // A null or empty list leaves the target unread and untouched and returns false.
        if (list != null) {
            try {
                if (list.size() > 0) {
                    // Existing content of the target file is kept in front of the new items
                    List<StoredObject> merged = new ArrayList<>();
                    // readObjects deletes the target after reading it, and openFileOutput with
                    // mode 0 truncates, so the file is rewritten in full; for example 3 stored
                    // items plus 2 new ones are written as one array of 5, old first.
                    merged.addAll(readObjects(fileName));
                    merged.addAll(list);
                    stream = new ObjectOutputStream(new BufferedOutputStream(AppContext.getContext().openFileOutput(fileName, 0)));
                    StoredObject[] items = new StoredObject[merged.size()];
                    merged.toArray(items);
                    stream.writeObject(items);
                    // saved becomes true once writeObject returns; the buffered bytes reach the
                    // file when close runs in finally.
                    saved = true;
                }
            } catch (Exception e) {
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
        return saved;
    }

    public static long fileSize(File file) {
        // A directory or missing path counts as size 0, so only real files can exceed the 2 MB
        // limit.
        return !file.exists() || !file.isFile() ? 0L : file.length();
    }

    public static List<Event> readEntries(String fileName) {
        List<Event> list = new ArrayList<>();
        ObjectInputStream stream = null;
        try {
            long size = fileSize(new File(AppContext.getContext().getFilesDir() + Texts.decode("") + fileName));
            // Files over 2 MB are reported and deleted unread
            if (size > 2097152L) {
                StatsErrorCodeReporter.reportCode(30);
                AppContext.getContext().deleteFile(fileName);
            } else {
                stream = new ObjectInputStream(AppContext.getContext().openFileInput(fileName));
                Event[] items = (Event[]) stream.readObject();
                list = Arrays.asList(items);
                AppContext.getContext().deleteFile(fileName);
            }
        } catch (Exception e) {
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // Only a close failure is printed; read errors above are dropped silently.
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    public static void mergeAllFiles() {
        File fileDir = new File("" + AppContext.getContext().getFilesDir());
        List<Event> list3 = new ArrayList<>();
        String[] lists = fileDir.list();
        if (hasMatchingFile(lists, Texts.decode(""))) {
            for (int me = 0; me < lists.length; me++) {
                if (lists[me] != null && lists[me].contains(Texts.decode(""))) {
                    list3.addAll(readEntries(lists[me]));
                }
            }
            // Same scan as mergeStoredFiles, collecting Event items into the prefixed target.
            saveEntries(list3, KeyPrefix.getPrefix() + Texts.decode("") + Texts.decode(""));
        }
    }

    public static boolean saveEntries(List<Event> list, String fileName) {
        boolean saved = false;
        // Unlike saveObjects, the target is read before the try, which needs no guard because
        // readEntries catches Exception itself.
        if (list != null && list.size() > 0) {
            // Existing content of the target file is kept in front of the new items
            List<Event> merged = new ArrayList<>();
            merged.addAll(readEntries(fileName));
            merged.addAll(list);
            ObjectOutputStream stream = null;
            try {
                stream = new ObjectOutputStream(new BufferedOutputStream(AppContext.getContext().openFileOutput(fileName, 0)));
                Event[] items = new Event[merged.size()];
                merged.toArray(items);
                stream.writeObject(items);
                saved = true;
            } catch (Exception e) {
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
        return saved;
    }

    /** True if some name contains the marker and is not the merged target file itself. */
    public static boolean hasMatchingFile(String[] names, String marker) {
        if (names != null) {
            for(int i = 0; i < names.length; ++i) {
                // One qualifying name is enough; a name equal to the prefix joined with the marker
                // is taken as an existing merged file and does not start a merge on its own.
                if (names[i].contains(marker) && !names[i].equals(KeyPrefix.getPrefix() + marker)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static void mergePendingFiles() {
        File fileDir = new File("" + AppContext.getContext().getFilesDir());
        List<StoredObject> list3 = new ArrayList<>();
        String[] lists = fileDir.list();
        if (hasMatchingFile(lists, Texts.decode(""))) {
            for (int me = 0; me < lists.length; me++) {
                if (lists[me] != null && lists[me].contains(Texts.decode(""))) {
                    list3.addAll(readObjects(lists[me]));
                }
            }
            // Same scan as mergeCacheFiles, collecting StoredObject items.
            saveObjects(list3, KeyPrefix.getPrefix() + Texts.decode("") + Texts.decode(""));
        }
    }
}
