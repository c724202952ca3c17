/*
 * Counts named events per process in a Properties file and later reports each count as an event,
 * with all work done on one Handler's looper. init loads the stored counters once and installs the
 * handler. recordEvent posts an increment, which in turn schedules a write. scheduleWrite posts a
 * send that reports every positive counter, clears them and persists the empty set. The counters
 * and handler are static and shared, so recordEvent and scheduleWrite do nothing until init has
 * run.
 */
package analytics.lifecycle;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import app.common.core.io.IoUtils;
import app.process.ProcessInfo;
import app.cache.store.SettingsFlags;
import app.loader.Texts;

public class CounterStore implements Handler.Callback {
    /**
     * The file name starts with the current process name, so each process keeps its own counter
     * file.
     */
    public static final String fileName = ProcessInfo.holder.getProcessName() + Texts.decode("");
    public static final Properties counters = new Properties();
    /**
     * Guards init so a second call neither replaces the handler nor loads the file again.
     */
    public static boolean initialized = false;
    public final Context context;
    public static Handler handler;
    /**
     * Counts increments since the last successful write; it is reset only when store succeeds, so
     * failed writes still count toward a forced flush.
     */
    public int pendingWrites;

    public CounterStore(Context context) {
        this.context = context;
    }

    public static void scheduleWrite() {
        if (handler == null) {
            return;
        }

        // Removing a queued send before posting a new one restarts the 3000 ms delay, so calls
        // within 3 seconds collapse into one send.
        handler.removeMessages(3);
        handler.sendEmptyMessageDelayed(3, 3000);
    }

    public static void init(final Context context, Looper looper) {
        if (initialized) {
            return;
        }
        initialized = true;
        // The handler's callback is a new CounterStore that keeps the context, which the write
        // step needs to open the file.
        handler = new Handler(looper, new CounterStore(context));

        FileInputStream inputStream = null;
        try {
            inputStream = context.openFileInput(fileName);
            if (inputStream != null) {
                // load adds to the static counters without clearing entries already present.
                counters.load(inputStream);
            } else {
                EventReporter.logEvent(22);
            }
        } catch (IllegalArgumentException e) {
            // drop the stored file when loading fails with this message
            if (e.getMessage() != null && e.getMessage().contains(Texts.decode(""))) {
                context.deleteFile(fileName);
                // Other IllegalArgumentExceptions and any IOException, such as the
                // FileNotFoundException on a first run, leave the counters as loaded so far and
                // are not reported.
                EventReporter.logEvent(21);
            }
        } catch (IOException ignored) {
        } finally {
            if (inputStream != null) {
                IoUtils.close(inputStream);
            }
        }
    }

    public static void recordEvent(String eventName) {
        if (handler == null) {
            return;
        }

        handler.sendMessage(handler.obtainMessage(1, eventName));
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1: { // INCREMENT_MESSAGE
                final String eventName = (String) msg.obj;
                // The key is a decoded prefix plus the event name; the send step strips the same
                // prefix to get the name back.
                final String propertyName = Texts.decode("") + eventName;
                int numberOfEvents = 0;
                try {
                    // A missing or unparseable value leaves the count at 0. For example, a stored
                    // "4" becomes "5", and a new name is stored as "1".
                    numberOfEvents = Integer.parseInt(counters.getProperty(propertyName, Texts.decode("")));
                } catch (NumberFormatException ignored) {
                }
                counters.setProperty(propertyName, String.valueOf(numberOfEvents + 1));

                pendingWrites++;
                // Removing the queued write first keeps at most one write waiting. The first nine
                // increments each restart a 3000 ms delay; the tenth puts the write at the front
                // of the queue so it runs next.
                handler.removeMessages(2);
                if (pendingWrites < 10) {
                    handler.sendEmptyMessageDelayed(2, 3000);
                } else {
                    handler.sendMessageAtFrontOfQueue(handler.obtainMessage(2)); // WRITE_MESSAGE
                }
                break;
            }
            case 2: { // WRITE_MESSAGE
                FileOutputStream outputStream = null;
                try {
                    outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
                    if (outputStream != null) {
                        // All counters are written with no header comment, and pendingWrites is
                        // cleared only after this succeeds.
                        counters.store(outputStream, null);
                        pendingWrites = 0;
                    }
                } catch (AssertionError | Exception ignored) {
                } finally {
                    if (outputStream != null) {
                        IoUtils.close(outputStream);
                    }
                }
                break;
            }
            case 3: { // SEND_MESSAGE
                // report each stored counter, then reset and persist the empty set
                Enumeration<Object> keys = counters.keys();
                while (keys.hasMoreElements()) {
                    String key = (String) keys.nextElement();
                    if (key.startsWith(Texts.decode(""))) {
                        String name = key.substring(Texts.decode("").length());
                        int count = 0;
                        try {
                            count = Integer.parseInt(counters.getProperty(key, Texts.decode("")));
                        } catch (NumberFormatException ignore) {
                        }
                        // Counters that are zero or unparseable are skipped and not reported.
                        if (count > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString(Texts.decode(""), name);
                            bundle.putInt(Texts.decode(""), count);

                            try {
                                Thread.sleep(1);
                            } catch (InterruptedException ignore) {
                            }

                            EventReporter.getInstance().logEventWithExtras(67297397, bundle);
                        }
                    }
                }

                SettingsFlags.setLastSyncTime(System.currentTimeMillis());
                // Clearing and then writing the empty set keeps reported counts from being loaded
                // and reported again after a restart.
                counters.clear();
                handler.sendEmptyMessage(2); // WRITE_MESSAGE
                break;
            }
        }

        // Returning false also lets the Handler's own handleMessage run, which does nothing for a
        // plain Handler.
        return false;
    }
}
