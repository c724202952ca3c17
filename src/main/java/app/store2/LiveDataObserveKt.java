package app.store2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Ref.ObjectRef;
import runtime.support.functions.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;

public final class LiveDataObserveKt {

    /** 观察 LiveData，每次数据变化时调用 block */
    public static final <T> void observeData(
            LifecycleOwner owner,
            LiveData<T> liveData,
            BaseFragment<? super T, ObjectRef> block) {
        Intrinsics.checkNotNullParameter(owner, Texts.decode(""));
        Intrinsics.checkNotNullParameter(liveData, Texts.decode(""));
        Intrinsics.checkNotNullParameter(block, Texts.decode(""));
        liveData.observe(owner, data -> deliver(block, data));
    }

    /** 将数据交给 block */
    public static final void deliver(BaseFragment block, Object data) {
        Intrinsics.checkNotNullParameter(block, Texts.decode(""));
        block.invoke(data);
    }
}
