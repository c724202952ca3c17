package app.core.bridge.data;

import app.loader.Texts;

/** Names under which the shows of the coin dialogs are counted. */
public final class ShowKeys {
    public static final ShowKeys INSTANCE = new ShowKeys();

    public final String getDialogKey() {
        return Texts.decode("");
    }
}
