/*
 * Keeps Serializable values under the app's files folder. open picks a folder from the type's
 * hash, and read and write map each key to a file named by the key's hash. A file that fails to
 * read or write is deleted, so the next read gives null.
 */
package app.core.data.cache.store.disk.file;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 磁盘对象存储：每个 type 一个目录（filesDir 下），每个 key 一个序列化文件。
 */
public final class ObjectStore {

    public final File dir;

    public ObjectStore(File dir) {
        this.dir = dir;
    }

    public static ObjectStore open(Context context, String type) {
        // Names are hashCode values in hex; for example, a hash of 255 gives the name "ff". Two
        // types or keys with equal hashes share a folder or a file.
        File dir = new File(new File(context.getFilesDir(), "object_store"), Integer.toHexString(type.hashCode()));
        dir.mkdirs();
        return new ObjectStore(dir);
    }

    public Object read(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }

    public void write(String key, Serializable value) {
        File file = fileOf(key);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (Exception e) {
            file.delete();
        }
    }

    private File fileOf(String key) {
        return new File(dir, Integer.toHexString(key.hashCode()));
    }
}
