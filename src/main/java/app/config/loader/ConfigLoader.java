/*
 * Loads an integer configuration result for a given load type and saves it in PrefsStore,
 * reporting failures with a result code and elapsed time. When the network is connected, load
 * wraps the context, this loader and the type in a LoadRequest and a ResultStore and passes them
 * to a StringDecoder. Its callback either saves a non-negative value and calls finish, or
 * broadcasts the code and duration and saves -1. The inherited loading flag is cleared when
 * offline and in each callback path. fetchInfo picks a display title through a chain of fallbacks.
 */
package app.config.loader;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import app.task.AdsRewardController;
import app.task.CachedLoginTask;
import app.task.StringDecoder;

import monitor.AdsHelper;
import monitor.LoadRequest;
import monitor.NetworkClient;
import monitor.PrefsStore;
import monitor.ResultStore;
import monitor.ServerConfig;

import app.cache.receiver.CacheBroadcaster;
import app.config.loader.RedirectResolver;
import app.config.loader.base.AppInfo;
import network.monitor.NetworkMonitor;
import app.identity.state.IdentityStatus;
import app.loader.Texts;

/**
 * 拉取配置结果并写入 {@link PrefsStore}，失败时上报结果码与耗时。
 */
public final class ConfigLoader extends AppInfo {

    public static final Companion Companion = new Companion((byte) 0);

    public final String baseUrl = Texts.decode("");

    public ConfigLoader(Context ctx) {
        super(ctx);
        Texts.decode("");
    }

    public static final void resetLoading(ConfigLoader ref) {
        ref.loading = false;
    }

    public static final void notifyFinished(ConfigLoader ref) {
        ref.finish();
    }

    @Override public boolean isEnabled() {
        return NetworkMonitor.isConnected();
    }

    @Override public String getLabel() { return baseUrl; }

    @Override public String fetchInfo() {
        // Title order: the redirect page title, then the server-config string, then the redirect
        // base title, then an AdsHelper title chosen by identity readiness; empty strings are
        // skipped the same as null.
        final RedirectResolver current = NetworkMonitor.current();
        if (current != null) {
            String pageTitle = current.getPageTitle();
            if (!TextUtils.isEmpty(pageTitle)) return pageTitle;
        }
        String servedTitle = ServerConfig.getString(Texts.decode(""), null);
        if (!TextUtils.isEmpty(servedTitle)) return servedTitle;
        if (current != null) {
            String baseTitle = current.getBaseTitle();
            if (!TextUtils.isEmpty(baseTitle)) return baseTitle;
        }
        return IdentityStatus.isReady()
                ? AdsHelper.Titles.getTitle()
                : AdsHelper.Titles.getDefaultTitle();
    }

    /** 默认 10 分钟。 */
    @Override public long getCacheTimeout() {
        return NetworkClient.getLong(getContext(), Texts.decode(""), 10 * 60_000L);
    }

    @Override public final void load(final AppInfo.LoadType type) {
        // Offline calls clear loading and return without saving a result or broadcasting.
        if (!NetworkMonitor.isConnected()) {
            loading = false;
            return;
        }
        LoadRequest request = new LoadRequest(getContext(), this, type);
        ResultStore queue = new ResultStore(getContext(), type);
        StringDecoder<Integer> manager = new StringDecoder<>(getContext(), request, queue);

        // Taken before the request starts so the reported duration covers the whole load;
        // elapsedRealtime is monotonic, so wall-clock changes do not skew it.
        final long startTime = SystemClock.elapsedRealtime();
        manager.load(new CachedLoginTask<Integer>() {
            @Override
            public void onResult(AdsRewardController<Integer> result) {
                // Both checks must pass: code 0 with value -1 still takes the failure path,
                // broadcasting code 0 and saving -1.
                if (result.code == 0 && result.value >= 0) {
                    PrefsStore.putResult(type, result.value);
                    ConfigLoader.this.finish();
                } else {
                    handleSuccess(result);
                }
                loading = false;
            }

            // Failure handling: broadcasts the code and elapsed time first, then saves -1 for this
            // type.
            public void handleSuccess(AdsRewardController<Integer> result) {
                ConfigLoader.sendUpdate(ConfigLoader.this, type, result.code,
                        SystemClock.elapsedRealtime() - startTime);
                PrefsStore.putResult(type, -1);
            }

            @Override
            public void onError(Exception e) {
                // Wraps -1 in a result so exceptions go through the same broadcast-and-save path
                // as failed results.
                handleSuccess(new AdsRewardController<>(-1));
                loading = false;
            }
        });
    }

    public static final void sendUpdate(ConfigLoader ref, AppInfo.LoadType cacheRequest,
                                         int resultCode, long loadDuration) {
        // Passes a fixed 0 and false alongside the caller's code and duration.
        CacheBroadcaster.sendUpdate(ref.getContext(), cacheRequest, 0, false, resultCode, loadDuration);
    }

    public static final class Companion {
        public Companion() {}

        public Companion(byte marker) {
            this();
        }
    }
}
