package app.store2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import runtime.ObjectRef;
import runtime.support.functions.BaseFragment;
import runtime.support.checks.Preconditions;

import app.loader.Texts;

public final class LiveDataObserveKt {

    /** 观察 LiveData，每次数据变化时调用 block */
    public static final <T> void observeData(
            LifecycleOwner owner,
            LiveData<T> liveData,
            BaseFragment<? super T, ObjectRef> block) {
        Preconditions.checkNotNullParameter(owner, Texts.decode(""));
        Preconditions.checkNotNullParameter(liveData, Texts.decode(""));
        Preconditions.checkNotNullParameter(block, Texts.decode(""));
        liveData.observe(owner, data -> deliver(block, data));
    }

    /** 将数据交给 block */
    public static final void deliver(BaseFragment block, Object data) {
        Preconditions.checkNotNullParameter(block, Texts.decode(""));
        block.invoke(data);
    }
}
