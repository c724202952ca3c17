/*
 * A Task implementation whose constructor only calls the text decoder twice and whose handle
 * method only rejects a null successor.
 */
package app.task.handler;

import app.coin.module.channel.handler.api.Task;
import app.loader.Texts;
import kotlin.jvm.internal.Intrinsics;

public final class CoinTaskHandler implements Task {

    public CoinTaskHandler() {
        Texts.decode("");
        Texts.decode("");
    }

    public void handle(Task successor) {
        // Kotlin's parameter check throws when successor is null, so any caller must pass a real
        // handler.
        Intrinsics.checkNotNullParameter(successor, Texts.decode(""));
    }
}
