package app.loader.install.listener;

import java.io.File;

public interface FileCallback {


    void onFile(File file);

}
