package sdk.core.callback;

public interface CrashListener {
    boolean onCrash(Thread thread, Throwable throwable);

    void onBeforeCrash();
}
