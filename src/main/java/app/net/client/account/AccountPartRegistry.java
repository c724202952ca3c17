/*
 * Holds a single process-wide AccountPartApi in a static atomic reference, which other code reads
 * directly through apiRef.
 */
package app.net.client.account;

import androidx.annotation.AnyThread;

import java.util.concurrent.atomic.AtomicReference;

import org.n.account.parts.api.AccountPartApi;

import app.loader.Texts;

public class AccountPartRegistry {

    public static final AtomicReference<AccountPartApi> apiRef = new AtomicReference<>();


    // Accepts a single registration only; a second one fails.
    @AnyThread
    public static void register(AccountPartApi api) {
        // Compare-and-set from null lets exactly one racing caller win.
        if (!apiRef.compareAndSet(null, api)) {
            throw new AssertionError(Texts.decode(""));
        }
    }

}
