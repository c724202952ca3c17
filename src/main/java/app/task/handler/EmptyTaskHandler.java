/*
 * A Task with no handle method of its own; its constructor only calls the text decoder.
 */
package app.task.handler;

import app.coin.module.channel.handler.api.Task;
import app.loader.Texts;

public final class EmptyTaskHandler implements Task {

    public EmptyTaskHandler() {
        Texts.decode("");
    }
}
