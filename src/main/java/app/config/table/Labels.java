/*
 * Exposes one eagerly built shared instance whose label comes from Texts.decode on every call.
 */
package app.config.table;

import app.loader.Texts;

public final class Labels {
    public static final Labels instance;

    public final String getLabel() {
        return Texts.decode("");
    }

    static {
        Labels labels = new Labels();
        instance = labels;
    }
}
