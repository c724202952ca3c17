/*
 * Wraps one process-wide MMKV store in typed get and put calls keyed by string. The store lives in
 * the static field mmkv, and MmkvStore.initialize opens it and puts it there. Every other
 * MmkvStore method reads it through getMmkv, so initialize must run before any get or put. Each
 * accessor first rejects a null key (and a null string value) through Intrinsics. It then throws
 * an uninitialized-property exception if the field is still null, and otherwise passes the call
 * straight to MMKV. Companion holds a ready MmkvStore, so callers need not construct one.
 */
package app.store.mmkv;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import app.loader.Texts;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MmkvHolder {
     /**
      * Holds no fields of its own and reads and writes the outer static mmkv, so every instance
      * shares the same store.
      */
     static public final class MmkvStore{
           public MmkvStore() {
           }

           /**
            * Only delegates to the no-arg constructor; the marker argument, null at the one call
            * shown, is ignored.
            */
           public MmkvStore(DefaultConstructorMarker marker) {
                 this();
           }

           /**
            * Must run with a non-null context before any get or put; calling it again replaces the
            * shared store for every caller.
            */
           public void initialize(Context context) {
                 Intrinsics.checkNotNullParameter(context, Texts.decode(""));
                 // MMKV needs its global initialization before defaultMMKV can open a store, so
                 // these two calls must stay in this order.
                 MMKV.initialize(context);
                 // MULTI_PROCESS_MODE lets other processes of the app open the same store and see
                 // its writes.
                 MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,
                     Texts.decode(""));
                 // Throws here if the library returned null, so the shared field is never set to
                 // null by this method.
                 Intrinsics.checkNotNullExpressionValue(mmkv, Texts.decode(""));
                 // Published to the static field that all accessors read.
                 setMmkv(mmkv);
           }

           /**
            * Key and fallback must both be non-null; MMKV returns def when the key is absent.
            */
           public String getString(String key, String def) {
                 Intrinsics.checkNotNullParameter(key, Texts.decode(""));
                 Intrinsics.checkNotNullParameter(def, Texts.decode(""));
                 MMKV mmkv = getMmkv();
                 if (mmkv == null) {
                       // initialize() has not been called yet
                       Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
                       // Never reached, because the call above always throws; it only closes the
                       // branch for the compiler.
                       throw null;
                 }
                 return mmkv.decodeString(key, def);
           }

           public int getInt(String key, int def) {
                 Intrinsics.checkNotNullParameter(key, Texts.decode(""));
                 MMKV mmkv = getMmkv();
                 if (mmkv == null) {
                       Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
                       throw null;
                 }
                 return mmkv.decodeInt(key, def);
           }

           public long getLong(String key, long def) {
                 Intrinsics.checkNotNullParameter(key, Texts.decode(""));
                 MMKV mmkv = getMmkv();
                 if (mmkv == null) {
                       Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
                       throw null;
                 }
                 return mmkv.decodeLong(key, def);
           }

           /**
            * With no caller fallback, a missing key yields whatever default MMKV's one-argument
            * decodeLong uses.
            */
           public long getLong(String key) {
                 Intrinsics.checkNotNullParameter(key, Texts.decode(""));
                 MMKV mmkv = getMmkv();
                 if (mmkv == null) {
                       Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
                       throw null;
                 }
                 return mmkv.decodeLong(key);
           }

           public float getFloat(String key, float def) {
                 Intrinsics.checkNotNullParameter(key, Texts.decode(""));
                 MMKV mmkv = getMmkv();
                 if (mmkv == null) {
                       Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
                       throw null;
                 }
                 return mmkv.decodeFloat(key, def);
           }

           /**
            * Like getLong(key), a missing key yields MMKV's own default for floats.
            */
           public float getFloat(String key) {
                 Intrinsics.checkNotNullParameter(key, Texts.decode(""));
                 MMKV mmkv = getMmkv();
                 if (mmkv == null) {
                       Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
                       throw null;
                 }
                 return mmkv.decodeFloat(key);
           }

           public boolean getBoolean(String key, boolean def) {
                 Intrinsics.checkNotNullParameter(key, Texts.decode(""));
                 MMKV mmkv = getMmkv();
                 if (mmkv == null) {
                       Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
                       throw null;
                 }
                 return mmkv.decodeBool(key, def);
           }

           /**
            * Lets callers tell a stored zero or false apart from an absent key, which the getters
            * with fallbacks cannot do.
            */
           public boolean containsKey(String key) {
                 Intrinsics.checkNotNullParameter(key, Texts.decode(""));
                 MMKV mmkv = getMmkv();
                 if (mmkv == null) {
                       Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
                       throw null;
                 }
                 return mmkv.containsKey(key);
           }

           /**
            * Rejects a null value before writing; encode replaces any earlier value under the same
            * key, even one stored with another type.
            */
           public void putString(String key, String value) {
                 Intrinsics.checkNotNullParameter(key, Texts.decode(""));
                 Intrinsics.checkNotNullParameter(value, Texts.decode(""));
                 MMKV mmkv = getMmkv();
                 if (mmkv == null) {
                       Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
                       throw null;
                 }
                 mmkv.encode(key, value);
           }

           public void putInt(String key, int value) {
                 Intrinsics.checkNotNullParameter(key, Texts.decode(""));
                 MMKV mmkv = getMmkv();
                 if (mmkv == null) {
                       Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
                       throw null;
                 }
                 mmkv.encode(key, value);
           }

           public void putFloat(String key, float value) {
                 Intrinsics.checkNotNullParameter(key, Texts.decode(""));
                 MMKV mmkv = getMmkv();
                 if (mmkv == null) {
                       Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
                       throw null;
                 }
                 mmkv.encode(key, value);
           }

           public void putBoolean(String key, boolean value) {
                 Intrinsics.checkNotNullParameter(key, Texts.decode(""));
                 MMKV mmkv = getMmkv();
                 if (mmkv == null) {
                       Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
                       throw null;
                 }
                 mmkv.encode(key, value);
           }

           public void putLong(String key, long value) {
                 Intrinsics.checkNotNullParameter(key, Texts.decode(""));
                 MMKV mmkv = getMmkv();
                 if (mmkv == null) {
                       Intrinsics.throwUninitializedPropertyAccessException(Texts.decode(""));
                       throw null;
                 }
                 mmkv.encode(key, value);
           }
     }
     /**
      * Null until initialize runs; the null check in each accessor depends on this starting value.
      */
     static public MMKV mmkv = null;

     static public final MMKV getMmkv() {
           return mmkv;
     }

     /**
      * Being public, it lets any code swap the shared store, and the swap affects every MmkvStore
      * instance at once.
      */
     static public final void setMmkv(MMKV mmkv) {
           MmkvHolder.mmkv = mmkv;
     }

     /**
      * Created at class load, before any initialize call, so using it too early reaches the null
      * check and throws.
      */
     static public final MmkvStore Companion = new MmkvStore(null);
}
