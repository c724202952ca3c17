/*
 * Creates ViewModels by reflection and injects a single TasksRepository into each. create builds
 * the requested class through its no-arg constructor, requires it to be a BaseViewModel, and then
 * calls setRepository before returning it.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import app.cache.request.store.store.TasksRepository;
import app.loader.Texts;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final TasksRepository slotZero;

    public ViewModelFactory(TasksRepository repository) {
        Intrinsics.checkNotNullParameter(repository, Texts.decode(""));
        this.slotZero = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            Intrinsics.checkNotNullParameter(modelClass, Texts.decode(""));
            // This needs an accessible no-arg constructor, or it throws.
            T instance = modelClass.newInstance();
            // Only BaseViewModel subclasses can be created, so no ViewModel leaves here without a
            // repository.
            if (!(instance instanceof BaseViewModel)) {
                throw new IllegalStateException(Texts.decode(""));
            }
            ((BaseViewModel) instance).setRepository(slotZero);
            return instance;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** 不经包装地重新抛出 newInstance() 的受检异常 */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T does nothing, so a checked exception is thrown
        // unchanged and unwrapped.
        throw (T) thrown;
    }
}
