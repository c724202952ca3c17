package sdk.core.callback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

/**
 * One crash report as the crash handlers fill it: values and small files kept in memory, larger
 * files written to the report's folder, and how each file is filtered when it repeats.
 */
public interface CrashInfo extends Serializable {

    MemoryStore getMemoryStore();

    FileStore getFileStore();

    void setFilterStrategy(String name, FilterStrategy filterStrategy);

    /** How a repeated file of a report is recognised: by the crash's stack, by its content, by both, or by either. */
    enum FilterStrategy {
        STACK,
        REPORT,
        BOTH,
        ANY
    }

    interface MemoryStore extends Serializable {
        String getValue(String key);

        void putValue(String key, String value);

        byte[] getFile(String entryName);

        void putFile(String entryName, File input) throws FileNotFoundException;

        void putFile(String entryName, InputStream inputStream);

        void putFile(String entryName, String input);

        void putFile(String entryName, byte[] inputValue);
    }

    interface FileStore extends Serializable {
        FileOutputStream putByStream(String name) throws FileNotFoundException;

        File putByFile(String name);

        void putByCopy(String name, File anotherFile) throws IOException;
    }
}
