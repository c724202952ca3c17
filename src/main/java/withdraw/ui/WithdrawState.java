/*
 * Models the states of a withdraw screen as one abstract base with four kinds: Toggle carries a
 * mutable enabled flag, Success carries a result flag with a WithdrawDetailEntity, and Error and
 * Idle carry nothing and expose shared INSTANCE objects. Toggle and Success compare by value,
 * while Error and Idle keep identity equality, so only the same object counts as equal.
 */
package withdraw.ui;

import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;

public abstract class WithdrawState {
    public WithdrawState() {
    }

    /**
     * Subclasses call super(null), which selects this constructor; the marker is ignored and the
     * no-arg constructor runs.
     */
    public WithdrawState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Toggle extends WithdrawState {
        /**
         * Public and not final, so a Toggle's equality and hash change if this is reassigned after
         * the object is stored in a hashed collection.
         */
        public boolean enabled;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WithdrawState.Toggle)) {
                return false;
            }
            WithdrawState.Toggle other = (WithdrawState.Toggle) o;
            return this.enabled == other.enabled;
        }

        @Override
        public int hashCode() {
            int i = this.enabled ? 1 : 0;
            // Both branches give the same result: true hashes to 1, false to 0.
            return i != 0 ? 1 : i;
        }

        @Override
        public String toString() {
            return Texts.decode("") + this.enabled + ")";
        }

        /**
         * Returns the value of the property [enabled].
         */
        public final boolean getEnabled() {
            return this.enabled;
        }

    }

    public static final class Success extends WithdrawState {

        public final boolean success;

        public final WithdrawDetailEntity detail;


        public Success(boolean success, WithdrawDetailEntity detail) {
            super(null);
            this.success = success;
            this.detail = detail;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WithdrawState.Success)) {
                return false;
            }
            WithdrawState.Success other = (WithdrawState.Success) o;
            if (this.success != other.success) {
                return false;
            }
            // areEqual treats two null details as equal.
            if (!Intrinsics.areEqual(this.detail, other.detail)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = this.success ? 1 : 0;
            // Calls detail.hashCode() directly, so a non-null detail is required here. Example:
            // success true and a detail hash of 7 give 1 * 31 + 7 = 38.
            return (i != 0 ? 1 : i) * 31 + this.detail.hashCode();
        }

        @Override
        public String toString() {
            return Texts.decode("")
                    + this.success
                    + Texts.decode("")
                    + this.detail + ")";
        }


        /**
         * Returns the value of the property [success].
         */
        public final boolean getSuccess() {
            return this.success;
        }


        /**
         * Returns the value of the property [detail].
         */
        public final WithdrawDetailEntity getDetail() {
            return this.detail;
        }



    }

    public static final class Error extends WithdrawState {
        /**
         * The constructor is public, so a separately created Error is not equal to INSTANCE under
         * the inherited identity equals.
         */
        public static final WithdrawState.Error INSTANCE = new WithdrawState.Error();

        public Error() {
            super(null);
        }
    }

    public static final class Idle extends WithdrawState {
        public static final WithdrawState.Idle INSTANCE = new WithdrawState.Idle();

        public Idle() {
            super(null);
        }
    }
}
