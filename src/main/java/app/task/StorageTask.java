package app.task;

import static app.loader.Texts.decode;

import app.cache.store.KeyPrefix;

public class StorageTask extends NamedReportScheduler {
    public static StorageTask create() {
        return new StorageTask();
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
        return 4;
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
