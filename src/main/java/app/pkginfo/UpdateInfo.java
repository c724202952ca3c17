package app.pkginfo;

/**
 * An available app update, as the update prompt shows it: the text of the update (hash)
 * and the label of the action button (patchUrl).
 */
public class UpdateInfo {

    public String hash;

    public String patchUrl;

    public UpdateInfo() {
    }
}
