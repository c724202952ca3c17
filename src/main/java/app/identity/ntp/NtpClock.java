/*
 * Keeps a network-time estimate. syncTime asks NtpClient for a corrected time and records
 * elapsedRealtime at that moment, and getNow adds the time elapsed since then. getNow resyncs
 * synchronously when no sync has succeeded or an hour has passed since the last one, so it can
 * block on the network; getTime therefore refuses to run on the main thread. One shared instance
 * comes from InstanceHolder.
 */
package app.identity.ntp;

import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.didiglobal.booster.instrument.ShadowExecutors;

import java.util.concurrent.ExecutorService;

import app.loader.Texts;

public class NtpClock {

    public NtpClient client = new NtpClient();
    public volatile long ntpTime;
    public volatile long elapsedAtSync;

    public ExecutorService executor = ShadowExecutors.newSingleThreadExecutor(Texts.decode(""));

    public interface Callback2 {
        void onSuccess(long ntpTimeMillis);
        void onFailure();
    }

    @WorkerThread
    public static long getTime() {
        if (Looper.myLooper() == Looper.getMainLooper())
            throw new RuntimeException(Texts.decode(""));

        return getInstance().getNow();
    }

    public static NtpClock getInstance() {

        return InstanceHolder.getInstance();
    }

    /**
     * elapsedRealtime is monotonic, so changes to the device's wall clock do not shift the
     * estimate.
     */
    public final long getNow() {

        if (ntpTime != 0) {

            long now = ntpTime + (SystemClock.elapsedRealtime() - elapsedAtSync);

            if (now - ntpTime >= 60L * 60 * 1000) {
                syncTime(null);
            }

            return now;

        } else {

            syncTime(null);

            // Still 0 if this sync also failed.
            return ntpTime;
        }
    }

    public final void syncTime(Callback2 callback) {

        // The host comes from a system property with a fixed default, and 10000 is passed to
        // requestTime as the timeout.
        boolean success = client.requestTime(System.getProperty("stepcount.ntp.host", Texts.decode("")), 10000);

        if (success) {
            ntpTime = client.getCorrectedTime();
            elapsedAtSync = SystemClock.elapsedRealtime();

            if (callback != null) {
                callback.onSuccess(ntpTime);
            }

        } else {

            if (callback != null) {
                callback.onFailure();
            }
        }
    }

    public static class InstanceHolder {
        public static final NtpClock INSTANCE = new NtpClock();

        public static NtpClock getInstance() {
            return INSTANCE;
        }
    }
}
