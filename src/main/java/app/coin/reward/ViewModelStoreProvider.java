/*
 * Supplies a ViewModelStore on demand. It calls ownerProducer on every invoke and returns the
 * store of whatever owner that produces, so the owner is resolved at call time, not at
 * construction.
 */
package app.coin.reward;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.loader.Texts;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The producer's result must be a ViewModelStoreOwner; anything else throws
        // ClassCastException here.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        // A null store throws here instead of being returned to the caller.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, Texts.decode(""));
        return viewModelStore;
    }
}
