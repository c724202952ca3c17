package sdk.core.callback.collector;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import sdk.core.callback.CrashHandlerBase;
import sdk.core.callback.CrashInfo;

import app.loader.Texts;

public class CommandOutputCollector extends CrashHandlerBase {
    @Override
    public void onReport(CrashInfo crashInfo, Thread thread, Throwable throwable) {
        final List<String> commands = new ArrayList<String>();
        commands.add(Texts.decode(""));
        commands.add(Texts.decode(""));
        commands.add(Texts.decode(""));
        commands.add(Texts.decode(""));
        commands.add(Texts.decode(""));
        commands.add(Texts.decode(""));
        // Runs the command and stores its output with the crash report.
        try {
            final Process process = Runtime.getRuntime().exec(commands.toArray(new String[commands.size()]));
            final InputStream stream = process.getInputStream();
            crashInfo.getMemoryStore().putFile(Texts.decode(""), stream);
        } catch (Throwable ignored) {
        }
    }
}
