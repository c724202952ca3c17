package app.task;

import static app.loader.Texts.decode;

import app.cache.store.KeyPrefix;

public class NetworkTask extends NamedReportScheduler {
    public static NetworkTask create() {
        return new NetworkTask();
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
        return 7;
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
