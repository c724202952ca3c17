/*
 * Carries one crash's details between processes as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order and with the same types. A field
 * added to one without the other shifts every later read.
 */
package app.startup;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.model.ResourceCache;

/**
 * What the crash service gets of one crash: where it happened, the app's version, and the report
 * (which keeps itself in its file when parcelled).
 */
public class CrashInfo implements Parcelable {

    public String packageName;
    public String processName;
    public String stackTrace;
    public String logPath;
    public String versionCode;
    public long timestamp;
    public String title;
    public ResourceCache report;

    public CrashInfo() {
    }

    protected CrashInfo(Parcel in) {
        packageName = in.readString();
        processName = in.readString();
        stackTrace = in.readString();
        logPath = in.readString();
        versionCode = in.readString();
        timestamp = in.readLong();
        title = in.readString();
        // The report is read with ResourceCache's class loader so its Parcelable class can be
        // found in the receiving process.
        report = in.readParcelable(ResourceCache.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(processName);
        dest.writeString(stackTrace);
        dest.writeString(logPath);
        dest.writeString(versionCode);
        dest.writeLong(timestamp);
        dest.writeString(title);
        // flags are passed on so the report is told whether it is being written as a return value.
        dest.writeParcelable(report, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }

    public static final Creator<CrashInfo> CREATOR = new Creator<CrashInfo>() {
        @Override
        public CrashInfo createFromParcel(Parcel in) {
            return new CrashInfo(in);
        }

        @Override
        public CrashInfo[] newArray(int size) {
            return new CrashInfo[size];
        }
    };
}
