/*
 * Models the states a paged screen can be in: an idle or empty marker, a boolean flag, or a page
 * result. The subclasses are nested and final, and callers tell states apart by type. Only Flagged
 * and Success define value equality, and their toString joins decoded labels with field values.
 */
package app.ui.result;

import java.util.Objects;

import app.loader.Texts;

public abstract class Outcome {
    public Outcome() {
    }


    public static final class Idle extends Outcome {
        /**
         * Idle keeps identity equality from Object, so a comparison only succeeds against this
         * shared instance and not against a newly constructed Idle.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super();
        }
    }


    public static final class Empty extends Outcome {
        /**
         * As with Idle, compare against this instance, because a separately built Empty is not
         * equal to it.
         */
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super();
        }
    }

    public static final class Flagged extends Outcome {
        public final boolean enabled;

        public Flagged(boolean enabled) {
            super();
            this.enabled = enabled;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Flagged)) {
                return false;
            }
            Flagged other = (Flagged) o;
            // Two Flagged outcomes are equal exactly when their enabled values match, which keeps
            // the hashCode of 1 or 0 consistent with equals.
            return enabled == other.enabled;
        }

        @Override
        public int hashCode() {
            return enabled ? 1 : 0;
        }

        @Override
        public String toString() {
            return Texts.decode("")
                    + enabled + ")";
        }

        public final boolean enabled() {
            return enabled;
        }

    }


    public static final class Success<T> extends Outcome {
        public final T page;
        public final int pageSize;
        public final boolean hasNext;
        public final boolean isRefresh;

        public Success(boolean hasNext, T page, int pageSize, boolean isRefresh) {
            super();
            this.hasNext = hasNext;
            this.page = page;
            this.pageSize = pageSize;
            this.isRefresh = isRefresh;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success<?> other = (Success<?>) o;
            if (hasNext != other.hasNext) {
                return false;
            }
            // Pages are compared with Objects.equals, so two null pages count as equal.
            if (!Objects.equals(page, other.page)) {
                return false;
            }
            if (pageSize != other.pageSize) {
                return false;
            }
            return isRefresh == other.isRefresh;
        }

        @Override
        public int hashCode() {
            // Combines the four fields in the same order as equals, multiplying by 31 at each
            // step. For example, hasNext true, a null page, pageSize 20 and isRefresh false give
            // 1, then 31, then 981, then 30411.
            int result = hasNext ? 1 : 0;
            result = result * 31 + (page == null ? 0 : page.hashCode());
            result = result * 31 + pageSize;
            result = result * 31 + (isRefresh ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return Texts.decode("")
                    + hasNext
                    + Texts.decode("")
                    + page
                    + Texts.decode("")
                    + pageSize
                    + Texts.decode("")
                    + isRefresh + ")";
        }

        public final boolean isRefresh() {
            return isRefresh;
        }

        public final int pageSize() {
            return pageSize;
        }

        public final T page() {
            return page;
        }

    }
}
