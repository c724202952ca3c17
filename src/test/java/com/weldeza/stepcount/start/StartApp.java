/*
 * Starts the app in Robolectric and follows the chain of activities it opens. start picks the
 * first intent and builds each activity in turn. After each one, settle runs the looper until that
 * activity starts another, finishes or shows a dialog. At most five activities are followed. save
 * renders the last activity's window, plus any dialog still showing, into a 1080x1920 PNG and
 * writes the view tree as indented text, both named after the activity class. StartTest uses
 * settle to wait for the splash to move on.
 */
package com.weldeza.stepcount.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import com.weldeza.stepcount.wallet.ServerTestRunner;

/**
 * Starts the app in Robolectric as Android does: the manifest's Application, then the launcher
 * activity (or the activity named by -Dstart.activity), following the activities it starts.
 * The promotion server stand-in runs on this machine first (ServerTestRunner). Saves a PNG of what
 * the window shows and the view tree as text under target/start/.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.activity=CLASS]
 */
@RunWith(ServerTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // An empty value, or one beginning with "$", falls back to the launcher activity. Anything
        // else must be a class name that Class.forName can load.
        String name = System.getProperty("start.activity", "");
        Intent intent = name.isEmpty() || name.startsWith("$") ? launcherIntent() : new Intent().setClassName(
                RuntimeEnvironment.getApplication(), name);
        Activity activity = null;
        // The cap of five hops ends the run even if each activity keeps starting another; activity
        // keeps the last one built.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            // The class comes from the intent's component, so each hop is built as its own type
            // and receives the intent it was started with.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            intent = settle(activity);
        }
        save(activity);
    }

    /** Runs the main looper, waiting for background work, until the activity starts another or 10 s pass. */
    static Intent settle(Activity activity) throws InterruptedException {
        // The wait is measured in real time because background threads run on the real clock.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            // The check for a started activity comes before the finishing check, so an activity
            // that starts another and then finishes still yields the intent.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // && binds tighter than ||, so a dialog only counts when one exists and is showing;
            // either stop condition ends the chain with null.
            if (activity.isFinishing() || dialog != null && dialog.isShowing()) {
                return null;
            }
            // Gives background threads real time to post work before the next idle.
            Thread.sleep(100);
        }
        // A timeout also returns null, so callers can't tell it apart from a stop on a dialog or a
        // finish.
        return null;
    }

    static Intent launcherIntent() {
        // The query is limited to this app's package, so only its own launcher activity can match.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Takes the first match; with no launcher activity, get(0) throws
        // IndexOutOfBoundsException.
        return new Intent(main).setComponent(new ComponentName(found.get(0).activityInfo.packageName,
                found.get(0).activityInfo.name));
    }

    static void save(Activity activity) throws IOException {
        // -Dstart.out changes the parent directory, which defaults to target.
        File dir = new File(System.getProperty("start.out", "target"), "start");
        dir.mkdirs();
        String base = activity.getClass().getSimpleName();
        View root = activity.getWindow().getDecorView();
        // The page is measured EXACTLY to this fixed size, whatever screen Robolectric emulates.
        int width = 1080;
        int height = 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filled white first so areas the window leaves transparent come out white rather than
        // clear.
        canvas.drawColor(Color.WHITE);
        draw(root, canvas, width, height);
        StringBuilder tree = new StringBuilder();
        dump(root, 0, tree);
        // Only the most recent dialog is drawn; any earlier one still open is left out.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            // Dims the page with black at alpha 0x66 (102 of 255, about 40%) before the dialog
            // goes on top.
            canvas.drawColor(0x66000000);
            canvas.save();
            // The dialog gets 90% of the width, 1080 * 9 / 10 = 972 px, and may measure up to the
            // full 1920 px height.
            int dialogWidth = width * 9 / 10;
            dialogView.measure(View.MeasureSpec.makeMeasureSpec(dialogWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            dialogView.layout(0, 0, dialogWidth, dialogView.getMeasuredHeight());
            // Centres it: x offset (1080 - 972) / 2 = 54, y offset half of what is left below its
            // measured height.
            canvas.translate((width - dialogWidth) / 2f, (height - dialogView.getMeasuredHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
            // The dialog's tree follows the window's tree in the same text, after a marker line
            // that names its class.
            tree.append("-- dialog ").append(dialog.getClass().getName()).append('\n');
            dump(dialogView, 0, tree);
        }
        File png = new File(dir, base + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File text = new File(dir, base + ".txt");
        Files.write(text.toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("Started " + activity.getClass().getName());
        System.out.println("Screenshot: " + png.getAbsolutePath());
        System.out.println("View tree:  " + text.getAbsolutePath());
    }

    static void draw(View root, Canvas canvas, int width, int height) {
        // Measured and laid out before drawing, so the tree has the given size even if it was
        // never laid out at these dimensions.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        root.draw(canvas);
    }

    static void dump(View view, int depth, StringBuilder out) {
        // Each line holds two spaces per level of depth, the class, then id, visibility and text
        // where present.
        out.append("  ".repeat(depth)).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                // An id with no resource entry, such as one made in code, throws a
                // RuntimeException, and its number is written instead.
                out.append(" id/").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamed) {
                out.append(" id=").append(view.getId());
            }
        }
        // VISIBLE adds nothing; otherwise GONE is written, and any other value is written as
        // INVISIBLE.
        out.append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        // Empty text is skipped so plain text views don't print "".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth first, with children in index order, each one level deeper.
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
