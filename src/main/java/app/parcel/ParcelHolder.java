/*
 * Holds one IntervalCheck so it can be passed as a Parcelable, rebuilding it from a Parcel through
 * CREATOR and the Parcel constructor, and forwards range checks to it.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.throttle.IntervalCheck;

public class ParcelHolder implements Parcelable {
    public IntervalCheck slotOne;

    public ParcelHolder(IntervalCheck slotOne) {
        this.slotOne = slotOne;
    }

    public static ParcelHolder wrap(IntervalCheck slotOne) {
        ParcelHolder holder = new ParcelHolder(slotOne);
        return holder;
    }

    public ParcelHolder(Parcel in) {
        // IntervalCheck's own class loader is passed so the nested Parcelable can be resolved when
        // read.
        slotOne = in.readParcelable(IntervalCheck.class.getClassLoader());
    }

    public static final Creator<ParcelHolder> CREATOR = new Creator<ParcelHolder>() {
        @Override
        public ParcelHolder createFromParcel(Parcel in) {
            return new ParcelHolder(in);
        }

        @Override
        public ParcelHolder[] newArray(int size) {
            return new ParcelHolder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    public boolean checkRange(long record, int selected, int totalSlots) {
        // Delegates to slotOne, so slotOne must be non-null before this is called.
        return slotOne.isStale(record, selected, totalSlots);
    }
}
