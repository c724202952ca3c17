package app.loader.install.listener;

public interface PatchListener<T> extends FileCallback {
    void onReady();
}
