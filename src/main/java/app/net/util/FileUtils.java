/*
 * File helpers that list the names of plain files in a directory, read a whole file into a string
 * and write a string over a file. Listing returns null instead of an empty list when the path is
 * blank, does not exist or cannot be listed, so callers must check for null before iterating.
 */
package app.net.util;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import app.loader.Texts;

public class FileUtils {

    public static List<String> listFilesIn(String path) {
        if(TextUtils.isEmpty(path)) {
            return null;
        }

        File file = new File(path);
        if(!file.exists()) {
            return null;
        }

        // For a path that names a file, its parent directory is listed, so the result holds the
        // file's siblings and the file itself.
        return file.isDirectory() ? listFileNames(file) : listFileNames(file.getParentFile());
    }

    // read file i/o
    public static String readFile(String path) throws IOException {
        FileInputStream in = new FileInputStream(path);
        // The buffer is sized from available() and filled by one read call; the charset name used
        // for decoding comes from a decoded text.
        int len = in.available();
        byte[] buf = new byte[len];
        in.read(buf);
        String body = new String(buf, Texts.decode(""));
        in.close();
        return body;
    }

    /**
     * 获取文件夹下面的所有的文件的名字
     */
    public static List<String> listFileNames(File file) {
        if (file == null)
            return null;
        List<String> list = new ArrayList<>();

        // listFiles gives null when the path is not a directory or cannot be read, and that
        // becomes a null result here.
        File[] files = file.listFiles();
        if (files == null)
            return null;
        for (int i = 0; i < files.length; i++) {
            File f = files[i];
            // Only regular files are kept, and any whose lowercased name contains the decoded
            // marker is skipped; subdirectories are neither listed nor descended into.
            if(f.isFile() && !f.getName().toLowerCase().contains(Texts.decode(""))) {
                list.add(f.getName());
            }
        }

        return list;
    }

    // write file i/o
    public static synchronized boolean writeFile(String path, String content) throws IOException {
        // The class lock serializes concurrent writes. The file is truncated and rewritten in the
        // platform default charset, and the method returns true whenever no exception escapes.
        OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(path));
        BufferedWriter writer = new BufferedWriter(out);
        writer.write(content);
        writer.close();
        out.close();

        return true;
    }

}
