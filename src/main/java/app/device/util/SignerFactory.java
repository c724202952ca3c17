package app.device.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the signing keys the app's requests are signed with, loaded once at start.
 */
public final class SignerFactory {

    public static final List<String> keys = new ArrayList<>();

    public static synchronized void preload(String[] signerKeys) {
        keys.clear();
        Collections.addAll(keys, signerKeys);
    }
}
