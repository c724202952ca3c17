package app.task;

import static app.loader.Texts.decode;

import app.cache.store.KeyPrefix;

public class FallbackTask extends ReportScheduler {
    public static FallbackTask create() {
        return new FallbackTask();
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
        return 0;
    }

    @Override
    public String getTag() {
        return decode("");
    }
}
