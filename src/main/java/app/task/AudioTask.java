package app.task;

import static app.loader.Texts.decode;

import app.cache.store.KeyPrefix;

public class AudioTask extends NamedReportScheduler {
    public static AudioTask create() {
        return new AudioTask();
    }

    @Override
    public String describe() {
        StringBuilder describeBuilder = new StringBuilder();
        describeBuilder.append(KeyPrefix.getPrefix());
        describeBuilder.append(decode(""));
        describeBuilder.append(decode(""));
        return describeBuilder.toString();
    }

    @Override
    public int getPriority() {
        return 6;
    }

    @Override
    public String getTag() {
        return decode("");
    }

    @Override
    public String getName() {
        return decode("");
    }
}
