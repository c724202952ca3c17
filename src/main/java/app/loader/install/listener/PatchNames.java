package app.loader.install.listener;

public interface PatchNames {
    String getPatchDir();

    String getPatchVersion();
}
