package app.throttle;

import android.os.Parcelable;

/** Tells whether a record is stale for the selected slot of a number of slots; handed on in a Bundle. */
public interface IntervalCheck extends Parcelable {
    boolean isStale(long record, int selected, int totalSlots);
}
