/*
 * Models an optional result with three cases: the singletons Empty and Missing, and Present, which
 * wraps a value. Present compares and hashes by its wrapped value. Empty and Missing do not
 * override equals, so two of them are equal only when they are the same object.
 */
package ui.list;

import app.loader.Texts;
import kotlin.jvm.internal.Intrinsics;

public abstract class Option {
    public Option() {
    }

    public static final class Empty extends Option {
        /**
         * Created once in the static initializer; the constructor is still public, so other
         * instances can exist and will not be equal to INSTANCE.
         */
        public static final Option.Empty INSTANCE;

        public Empty() {
            super();
        }

        static {
            Option.Empty instance = new Option.Empty();
            INSTANCE = instance;
        }
    }

    public static final class Missing extends Option {
        public static final Option.Missing INSTANCE;

        public Missing() {
            super();
        }

        static {
            Option.Missing instance = new Option.Missing();
            INSTANCE = instance;
        }
    }

    public static final class Present<T> extends Option {
        public final T value;

        public final T getValue() {
            return this.value;
        }

        public Present(T value) {
            super();
            this.value = value;
        }

        /**
         * Two Present objects are equal when Intrinsics.areEqual finds their values equal, which
         * counts two null values as equal; the type argument is not compared.
         */
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else if(!(other instanceof Option.Present)) {
                return false;
            } else {
                Option.Present that = (Option.Present)other;
                return !Intrinsics.areEqual(this.value, that.value)?false:true;
            }
        }

        /**
         * Consistent with equals: a null value hashes to 0, otherwise the value's own hashCode is
         * used.
         */
        public int hashCode() {
            Object current = this.value;
            return current == null?0:current.hashCode();
        }

        /**
         * Joins a decoded prefix, the value (null is appended as "null") and a closing
         * parenthesis.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder();
            String prefix = Texts.decode("");
            builder.append(prefix);
            builder.append(this.value);
            builder.append(')');
            return builder.toString();
        }


    }
}
