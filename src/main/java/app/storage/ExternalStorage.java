/*
 * Wraps a single check that compares the current external storage state from Environment with a
 * decoded constant. CacheDirs uses it to choose between external and internal directories.
 */
package app.storage;

import android.os.Environment;

import app.loader.Texts;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 外部存储路径工具
 */
public final class ExternalStorage {
    public static final Holder INSTANCE = new Holder(null);

    /**
     * INSTANCE & matchesStorageState
     */
    public static final class Holder {
        /**
         * 比较外部存储状态
         */
        public final boolean matchesStorageState() {
            // String equality through areEqual, which tolerates null on either side.
            return Intrinsics.areEqual(Texts.decode(""), Environment.getExternalStorageState());
        }

        public Holder() {
        }

        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
