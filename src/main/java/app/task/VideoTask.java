package app.task;

import static app.loader.Texts.decode;

import app.cache.store.KeyPrefix;

public class VideoTask extends NamedReportScheduler {
    public static VideoTask create() {
        return new VideoTask();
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
        return 5;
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
