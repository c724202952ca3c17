/*
 * Builds the chain that ViewModels need. createViewModelFactory gets a TasksRepository from
 * createSource and wraps it in a ViewModelFactory. createSource gathers the application context,
 * the RequestManager singleton and a disk cache from DiskCache.PROVIDER, then hands them to
 * TasksRepository.Companion.getInstance.
 */
package app.store2;

import android.content.Context;

import app.cache.request.store.store.TasksRepository;
import app.cache.store.disk.DiskCache;
import app.cache.request.impl.RequestManager;
import app.viewmodel.ViewModelFactory;
import app.loader.Texts;
import kotlin.jvm.internal.Intrinsics;

/** 单例：创建 TasksRepository 与 ViewModelFactory */
public final class StoreHolder {

    /**
     * Eager singleton, created when the class loads.
     */
    public static final StoreHolder INSTANCE = new StoreHolder();

    /** 传给 new ViewModelProvider(owner, factory) 即可使用 */
    public ViewModelFactory createViewModelFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, Texts.decode(""));
        // A repository is requested on every call, and whether it is a new one depends on
        // TasksRepository.Companion.getInstance.
        TasksRepository repo = createSource(context);
        return new ViewModelFactory(repo);
    }

    /** 通过 TasksRepository.Companion 获取 TasksRepository */
    public TasksRepository createSource(Context context) {
        Intrinsics.checkNotNullParameter(context, Texts.decode(""));
        TasksRepository.Companion factory = TasksRepository.Companion;
        // The application context outlives any Activity, so keeping it in the repository does not
        // hold on to the caller's context.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, Texts.decode(""));
        RequestManager requestManager = RequestManager.singleton.getInstance();
        DiskCache.Provider provider = DiskCache.PROVIDER;
        // The disk cache is also built from the application context, not the passed one.
        Context cacheContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(cacheContext, Texts.decode(""));
        return factory.getInstance(
                applicationContext,
                requestManager,
                provider.get(cacheContext));
    }
}
