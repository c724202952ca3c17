package app.throttle;

import android.os.Parcel;

/**
 * The gate of the delayed report: the day is cut into totalSlots periods (selected shifts where they start, in
 * periods); a record time is stale once it lies in an earlier period than now.
 */
public class IntervalGate implements IntervalCheck {

    private static final long DAY = 24L * 60 * 60 * 1000;

    public IntervalGate() {
    }

    @Override
    public boolean isStale(long record, int selected, int totalSlots) {
        long period = DAY / Math.max(1, totalSlots);
        long shift = (long) selected * period % DAY;
        return (System.currentTimeMillis() - shift) / period != (record - shift) / period;
    }

    public static final Creator<IntervalGate> CREATOR = new Creator<IntervalGate>() {
        @Override
        public IntervalGate createFromParcel(Parcel in) {
            return new IntervalGate();
        }

        @Override
        public IntervalGate[] newArray(int size) {
            return new IntervalGate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
