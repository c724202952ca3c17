/*
 * Produces a ViewModelStore by asking the wrapped producer for an owner and returning that owner's
 * store. The producer is consulted anew on each invoke rather than once.
 */
package app.ui.home;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.loader.Texts;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 producer) {
        super(0);
        this.ownerProducer = producer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The cast fails at runtime if the producer returns something that is not a
        // ViewModelStoreOwner. A Fragment, as HomeFragment supplies, is one.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, Texts.decode(""));
        return viewModelStore;
    }
}
