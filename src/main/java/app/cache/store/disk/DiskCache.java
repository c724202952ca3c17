/*
 * Reads and writes cached objects on disk through ObjectStore, one store per name, and serves them
 * to page requests. One shared instance is built lazily by PROVIDER; load answers synchronously
 * through its callback, and store writes before returning Unit.
 */
package app.cache.store.disk;

import android.content.Context;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.cache.request.api.PageRequest;
import app.cache.request.store.store.CacheStore;
import app.core.data.cache.store.disk.file.ObjectStore;
import app.net.request2.AbstractCall;
import app.loader.Texts;


public final class DiskCache implements CacheStore {

    /**
     * Volatile so the unlocked first check in Provider.get sees a fully built instance published
     * by another thread.
     */
    public static volatile DiskCache instance;
    public static final Provider PROVIDER;
    public final Context context;

    public DiskCache(Context context) {
        this.context = context;
    }

    public static final DiskCache getInstance() {
        return instance;
    }

    public static final void setInstance(DiskCache cache) {
        instance = cache;
    }

    public final Object get(String key, String type) {
        ObjectStore target = ObjectStore.open(this.context, type);
        return target.read(key);
    }

    @Override
    public Object store(String key, String group, Object value, Continuation<? super Unit> callback) {
        Object result = null;
        if (value != null) {
            // The first argument names the store and the second names the entry, so a later
            // get(group, key) reads this value back.
            ObjectStore target = ObjectStore.open(this.context, key);
            target.write(group, (Serializable) value);
            result = Unit.INSTANCE;
        }
        // The write is synchronous, so this never actually suspends.
        if (result == null) { result = Unit.INSTANCE; }
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) { return Unit.INSTANCE; } else { return result; }
    }

    @Override
    public Object fetch(Continuation<? super Unit> callback) {
        return Unit.INSTANCE;
    }

    @Override
    public <T> void load(PageRequest<T> call, AbstractCall<T> callback) {
        PageRequest<T> params = call;
        Object result;
        if (params.isCacheEnabled()) {
            String key = params.getCacheKey();
            String type = params.getCacheType();
            // A missing key or type is replaced by Texts.decode("") so get never receives null.
            result = this.get(key == null ? Texts.decode("") : key, type == null ? Texts.decode("") : type);
        } else {
            result = null;
        }
        // The callback runs once, on the calling thread, with null when caching is disabled.
        callback.onResult((T) result);
    }


    public static final class Provider {

        public final DiskCache get(Context context) {
            DiskCache instance = DiskCache.getInstance();
            if (instance == null) synchronized (this) {
                instance = DiskCache.getInstance();
                if (instance == null) {
                    // Keeps the application context so the singleton does not hold on to a
                    // shorter-lived one passed in.
                    instance = new DiskCache(context.getApplicationContext());
                    DiskCache.setInstance(instance);
                }
            }
            return instance;
        }
    }

    static {
        Texts.decode("");
        PROVIDER = new Provider();
    }
}
