/*
 * Models the load state of a UI element with four subclasses: an Idle singleton, Pending, Value
 * with an enabled flag and a payload, and SendMode with the flag alone. Value and SendMode compare
 * and hash by their fields, so two with the same flag and payload are equal. Idle and Pending keep
 * identity equality.
 */
package app.ui.res.model.strings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;

public abstract class UiLoadState {
    public UiLoadState() {
    }

    /**
     * The marker argument is ignored and this behaves like the no-argument constructor; every
     * subclass calls it with null.
     */
    public UiLoadState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Idle extends app.ui.res.model.strings.UiLoadState {
        /**
         * Shared instance; the public constructor can still make other Idle objects, and those are
         * not equal to this one because Idle keeps identity equality.
         */
        public static final app.ui.res.model.strings.UiLoadState.Idle INSTANCE = new app.ui.res.model.strings.UiLoadState.Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Pending extends app.ui.res.model.strings.UiLoadState {
        public Pending() {
            super(null);
        }

        static {
            // Builds one Pending when the class is initialised and discards it, so no shared
            // Pending instance is kept.
            new app.ui.res.model.strings.UiLoadState.Pending();
        }
    }

    public static final class Value<T> extends app.ui.res.model.strings.UiLoadState {
        public final boolean enabled;
        public final T value;

        public Value(boolean enabled, T value) {
            super(null);
            this.enabled = enabled;
            this.value = value;
        }

        public final T getValue() {
            return this.value;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof app.ui.res.model.strings.UiLoadState.Value)) {
                return false;
            } else {
                app.ui.res.model.strings.UiLoadState.Value that = (app.ui.res.model.strings.UiLoadState.Value) other;
                if (this.enabled != that.enabled) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.value, that.value);
                }
            }
        }

        public int hashCode() {
            // The flag counts as 1 or 0 and is multiplied by 31 before the payload hash is added;
            // for example, enabled with a null value hashes to 31.
            int flag = this.enabled ? 1 : 0;
            if (flag != 0) {
                flag = 1;
            }

            int result = flag * 31;
            T current = this.value;
            result += current == null ? 0 : current.hashCode();
            return result;
        }

        public String toString() {
            return Texts.decode("") + this.enabled + Texts.decode("") + this.value + ')';
        }
    }

    public static final class SendMode extends app.ui.res.model.strings.UiLoadState {
        public final boolean enabled;

        public SendMode(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof app.ui.res.model.strings.UiLoadState.SendMode)) {
                return false;
            } else {
                app.ui.res.model.strings.UiLoadState.SendMode that = (app.ui.res.model.strings.UiLoadState.SendMode) other;
                return this.enabled == that.enabled;
            }
        }

        /**
         * Hashes to 1 or 0, which matches equals comparing only the flag.
         */
        public int hashCode() {
            int flag = this.enabled ? 1 : 0;
            if (flag != 0) {
                flag = 1;
            }

            return flag;
        }

        public String toString() {
            return Texts.decode("") + this.enabled + ')';
        }
    }
}
