package app.config;

/**
 * Switches the cloud config sets.
 */
public final class IdStore {

    public static final class SdkInfo {

        /** No answer from the cloud; 0 is off and 1 on. */
        public static final int UNKNOWN = -1;

        /** Nothing in this build fetches a cloud config, so there is no answer. */
        public static int getCode() {
            return UNKNOWN;
        }
    }
}
