package app.task;

import static app.loader.Texts.decode;

import app.cache.store.KeyPrefix;

public class DataTask extends ReportScheduler {
    public static DataTask create() {
        return new DataTask();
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
        return 1;
    }

    @Override
    public String getTag() {
        return decode("");
    }
}
