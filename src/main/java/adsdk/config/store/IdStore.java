package adsdk.config.store;

/**
 * The splash ad slot the ad config names.
 */
public final class IdStore {

    /** 0: the default splash slot, the only one this build has. */
    public static final int DEFAULT_SLOT = 0;

    public static int getId() {
        return DEFAULT_SLOT;
    }
}
