/*
 * Shows toasts from any thread. On API 25 and above, a ToastRunnable runs on the UI thread, where
 * it reuses one shared Toast held in currentToast, updates its text, duration and position, and
 * wraps the Toast's internal handler through reflection before showing it. Below API 25, a new
 * Toast is made and shown directly. The reflected fields are looked up once and cached in static
 * state guarded by reflectionInitialized.
 */
package app.process;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.didiglobal.booster.instrument.ShadowToast;

import java.lang.reflect.Field;

import app.loader.Texts;

public class ToastCompat {
    public static final String HANDLER_FIELD;
    public static Toast currentToast;
    public static boolean reflectionInitialized;
    public static Field tnField;
    public static Field handlerField;
    public static final String TN_FIELD;

    static {
        Texts.decode("");
        TN_FIELD = Texts.decode("");
        HANDLER_FIELD = Texts.decode("");
        reflectionInitialized = false;
    }

    // Forwards messages to the wrapped handler and swallows their exceptions.
    public static class SafeHandler extends Handler {
        /**
         * The wrapped handler, which may be null; in that case handleMessage delivers nothing.
         */
        public Handler target;

        public SafeHandler(Handler handler) {
            this.target = handler;
        }

        @Override
        public void dispatchMessage(Message message) {
            // Exceptions thrown while a message's callback or handleMessage runs are dropped
            // without logging, unlike in handleMessage, which prints them.
            try {
                super.dispatchMessage(message);
            } catch (Exception e) {
            }
        }

        @Override
        public void handleMessage(Message message) {
            try {
                if (this.target != null) {
                    this.target.handleMessage(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void show(Context context, CharSequence message, int duration) {
        // At API 25 and above, an Activity that is finishing or destroyed makes the call return
        // without showing anything, while any other context posts to a Handler on its main Looper.
        if (Build.VERSION.SDK_INT >= 25) {
            Runnable task = new ToastRunnable(context, message, duration);
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.runOnUiThread(task);
                    return;
                }
                return;
            }
            new Handler(context.getMainLooper()).post(task);
            return;
        }
        // Older releases skip the shared Toast and the hook, showing a fresh Toast on the calling
        // thread.
        ShadowToast.show(Toast.makeText(context, message, duration));
    }

    // Replaces the handler inside the toast's internal object with a SafeHandler.
    public static void hookHandler(Toast toast) {
        if (!needsHandlerHook()) {
            return;
        }
        try {
            // reflectionInitialized turns true only after both fields resolve, so a failed lookup
            // is tried again on the next toast.
            if (!reflectionInitialized) {
                tnField = Toast.class.getDeclaredField(TN_FIELD);
                tnField.setAccessible(true);
                handlerField = tnField.getType().getDeclaredField(HANDLER_FIELD);
                handlerField.setAccessible(true);
                reflectionInitialized = true;
            }
            // Reads the toast's internal object and its handler, then installs the wrapper; any
            // exception, such as a missing field, is swallowed and the toast keeps its own
            // handler.
            Object tn = tnField.get(toast);
            Handler tnHandler = (Handler) handlerField.get(tn);
            handlerField.set(tn, new SafeHandler(tnHandler));
        } catch (Exception e) {
        }
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: density 1.75 and 10 dp give
        // 17.5 + 0.5, so 18.
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    public static void applyHook(Toast toast) {
        hookHandler(toast);
    }

    public static boolean needsHandlerHook() {
        return Build.VERSION.SDK_INT >= 25;
    }

    public static int dpToPxCompat(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static Toast getCurrentToast() {
        return currentToast;
    }

    public static Toast setCurrentToast(Toast toast) {
        currentToast = toast;
        return toast;
    }

    public static class ToastRunnable implements Runnable {
        public Context context;
        public CharSequence text;
        public int duration;
        /**
         * 81 is Gravity.BOTTOM (80) combined with Gravity.CENTER_HORIZONTAL (1).
         */
        public int gravity = 81;
        public int xOffset = 0;
        public int yOffset = 0;

        public ToastRunnable(Context context, CharSequence text, int duration, int gravity, int xOffset, int yOffset) {
            this.context = context;
            this.text = text;
            this.duration = duration;
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
        }

        public ToastRunnable(Context context, CharSequence text, int duration) {
            // Defaults to bottom-centre placement raised 64 dp, converted to pixels with the given
            // context.
            this(context, text, duration, 81, 0, ToastCompat.dpToPxCompat(context, 64.0f));
        }

        @SuppressLint({"ShowToast"})
        @Override
        public void run() {
            try {
                // currentToast is kept across calls, so later messages update one Toast instead of
                // creating another.
                if (ToastCompat.getCurrentToast() == null) {
                    ToastCompat.setCurrentToast(Toast.makeText(this.context, this.text, this.duration));
                } else {
                    ToastCompat.getCurrentToast().setText(this.text);
                    ToastCompat.getCurrentToast().setDuration(this.duration);
                }
                ToastCompat.applyHook(ToastCompat.getCurrentToast());
                ToastCompat.getCurrentToast().setGravity(this.gravity, this.xOffset, this.yOffset);
                ShadowToast.show(ToastCompat.getCurrentToast());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
