// Stand-in for the orhanobut Logger library's PrettyFormatStrategy (renamed core.util.log here, not served):
// a tag and the number of caller frames printed above each line.
package core.util.log;

import android.util.Log;

public final class PrettyLogFormat {
    private static final String DEFAULT_TAG = "PRETTY_LOGGER";

    private final int methodCount;
    private final String tag;

    private PrettyLogFormat(Builder builder) {
        this.methodCount = builder.methodCount;
        this.tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    // Writes the line through android.util.Log under the format's tag (plus the caller's, if any),
    // preceded by methodCount frames of the calling stack.
    public void log(int priority, String onceOnlyTag, String message) {
        String fullTag = onceOnlyTag == null || onceOnlyTag.isEmpty() || onceOnlyTag.equals(tag)
                ? tag : tag + "-" + onceOnlyTag;
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        for (int i = Math.min(trace.length, methodCount + 4) - 1; i >= 4; i--) {
            Log.println(priority, fullTag, trace[i].toString());
        }
        Log.println(priority, fullTag, message);
    }

    public static final class Builder {
        private int methodCount = 2;
        private String tag = DEFAULT_TAG;

        private Builder() {
        }

        public Builder methodCount(int methodCount) {
            this.methodCount = methodCount;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public PrettyLogFormat build() {
            return new PrettyLogFormat(this);
        }
    }
}
