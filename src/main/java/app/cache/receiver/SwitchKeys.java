/*
 * Builds eleven string switch keys when the class loads, each made from Texts.decode output
 * followed by KeyProvider.getKey(), plus two integer indexes, and maps an incoming key string to a
 * SwitchType. The static initializers run in source order, so the second block's string values are
 * the ones the accessors and the mapper see. SwitchMapper keeps no state of its own: switchOf and
 * its getters read the public static fields on every call, so any later reassignment of those
 * fields changes what they return.
 */
package app.cache.receiver;

import kotlin.jvm.internal.Intrinsics;

import config.KeyProvider;

import app.loader.Texts;

/**
 * title: SwitchKeys
 * description: 获取对应的key值
 */
public final class SwitchKeys {
    /**
     * Built in the first static block, before the keys are rebuilt, yet it still sees the rebuilt
     * keys because it reads the fields only when called.
     */
    public static final SwitchMapper SWITCH_MAPPER;

    public static String KEY_PRIVACT ;

    public static String KEY_SHOW_GUIDE ;

    public static String KEY_SHOW_NOTIFICATION ;

    public static String KEY_PROCESS_GUARD_10 ;

    public static String KEY_PROCESS_GUARD_M ;

    public static String KEY_JUHE_TOTAL_CONTROL ;

    public static String KEY_UNIS_GUIDE ;

    public static String KEY_DM_GUIDE ;

    public static String KEY_H_E ;

    public static String KEY_SP_E ;

    public static String KEY_CG_E ;

    /**
     * Ends up as 1 after class initialization and is exposed through getPackageSign.
     */
    public static int KEY_CG_E_INDEX;

    /**
     * Ends up as 2 after class initialization and is exposed through indexEleven.
     */
    public static int KEY_H_E_INDEX;

    static {
        KEY_H_E_INDEX = 2;
        KEY_CG_E_INDEX = 1;
        KEY_PRIVACT = Texts.decode("");
        KEY_SHOW_GUIDE = Texts.decode("");
        KEY_SHOW_NOTIFICATION = Texts.decode("");
        KEY_PROCESS_GUARD_10 = Texts.decode("");
        KEY_PROCESS_GUARD_M = Texts.decode("");
        KEY_JUHE_TOTAL_CONTROL = Texts.decode("");
        KEY_CG_E = Texts.decode("");
        KEY_H_E = Texts.decode("");
        KEY_SP_E = Texts.decode("");
        KEY_UNIS_GUIDE = Texts.decode("");
        KEY_DM_GUIDE = Texts.decode("");
        SWITCH_MAPPER = new SwitchMapper();
        KEY_CG_E_INDEX = 1;
        KEY_H_E_INDEX = 2;
    }

    // Each key gets the provider's key appended
    static {
        // Runs after the first block and replaces every key set there, calling
        // KeyProvider.getKey() once per key, eleven calls in all.
        KEY_PRIVACT = Texts.decode("") + KeyProvider.getKey();
        KEY_SHOW_GUIDE = Texts.decode("") + KeyProvider.getKey();
        KEY_SHOW_NOTIFICATION = Texts.decode("") + KeyProvider.getKey();
        KEY_PROCESS_GUARD_10 = Texts.decode("") + KeyProvider.getKey();
        KEY_PROCESS_GUARD_M = Texts.decode("") + KeyProvider.getKey();
        KEY_JUHE_TOTAL_CONTROL = Texts.decode("") + KeyProvider.getKey();
        KEY_CG_E = Texts.decode("") + KeyProvider.getKey();
        KEY_H_E = Texts.decode("") + KeyProvider.getKey();
        KEY_SP_E = Texts.decode("") + KeyProvider.getKey();
        KEY_UNIS_GUIDE = Texts.decode("") + KeyProvider.getKey();
        KEY_DM_GUIDE = Texts.decode("") + KeyProvider.getKey();
    }

    public static final class SwitchMapper {
        public SwitchMapper() {
        }

        /**
         * Compares the input against each key in a fixed order and returns the SwitchType of the
         * first match, so if two keys held equal text the earlier check would win.
         * Intrinsics.areEqual is null-safe, and keys built by string concatenation are never null,
         * so a null input falls through to SWITCH_DEFAULT. For example, a string equal to KEY_CG_E
         * returns SWITCH_CG_E.
         */
        public final SwitchType switchOf(String switchKey) {
            if (Intrinsics.areEqual(switchKey, SwitchKeys.indexThree())) {
                return SwitchType.SWITCH_PRIVACT;
            }
            if (Intrinsics.areEqual(switchKey, SwitchKeys.indexSix())) {
                return SwitchType.SWITCH_SHOW_GUIDE;
            }
            if (Intrinsics.areEqual(switchKey, SwitchKeys.getOaid())) {
                return SwitchType.SWITCH_SHOW_NOTIFICATION;
            }
            if (Intrinsics.areEqual(switchKey, SwitchKeys.defaultPercent())) {
                return SwitchType.SWITCH_PROCESS_GUARD_10;
            }
            if (Intrinsics.areEqual(switchKey, SwitchKeys.indexFive())) {
                return SwitchType.SWITCH_PROCESS_GUARD_M;
            }
            if (Intrinsics.areEqual(switchKey, SwitchKeys.indexTwoB())) {
                return SwitchType.SWITCH_JUHE_TOTAL_CONTROL;
            }
            if (Intrinsics.areEqual(switchKey, SwitchKeys.CONTENT_PATH())) {
                return SwitchType.SWITCH_CG_E;
            }
            if (Intrinsics.areEqual(switchKey, SwitchKeys.indexOne())) {
                return SwitchType.SWITCH_H_E;
            }
            if (Intrinsics.areEqual(switchKey, SwitchKeys.amount())) {
                return SwitchType.SWITCH_SP_E;
            }
            if (Intrinsics.areEqual(switchKey, SwitchKeys.indexNine())) {
                return SwitchType.SWITCH_UNIS_GUIDE;
            }
            if (Intrinsics.areEqual(switchKey, SwitchKeys.creationStack())) {
                return SwitchType.SWITCH_DM_GUIDE;
            }
            // Reached for any string, null included, that matches none of the eleven keys.
            return SwitchType.SWITCH_DEFAULT;
        }

        /**
         * Delegates to the static accessor, so it returns 2 once the class is initialized.
         */
        public final int getIndexEleven() {
            return SwitchKeys.indexEleven();
        }

        /**
         * Delegates to the static accessor, so it returns 1 once the class is initialized.
         */
        public final int getPackageSign() {
            return SwitchKeys.getPackageSign();
        }
    }

    public static final int getPackageSign() {
        return KEY_CG_E_INDEX;
    }

    public static final int indexEleven() {
        return KEY_H_E_INDEX;
    }

    /**
     * Accessor names do not follow the field names: this one returns KEY_PRIVACT, which switchOf
     * maps to SWITCH_PRIVACT.
     */
    public static final String indexThree() {
        return KEY_PRIVACT;
    }

    public static final String indexSix() {
        return KEY_SHOW_GUIDE;
    }

    public static final String getOaid() {
        return KEY_SHOW_NOTIFICATION;
    }

    public static final String defaultPercent() {
        return KEY_PROCESS_GUARD_10;
    }

    public static final String indexFive() {
        return KEY_PROCESS_GUARD_M;
    }

    public static final String indexTwoB() {
        return KEY_JUHE_TOTAL_CONTROL;
    }

    public static final String CONTENT_PATH() {
        return KEY_CG_E;
    }

    public static final String indexNine() {
        return KEY_UNIS_GUIDE;
    }

    public static final String indexOne() {
        return KEY_H_E;
    }

    public static final String amount() {
        return KEY_SP_E;
    }

    /**
     * Returns the key that switchOf checks last, the one it maps to SWITCH_DM_GUIDE.
     */
    public static final String creationStack() {
        return KEY_DM_GUIDE;
    }
}
