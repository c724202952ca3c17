/*
 * Opens a reward task dialog from a shared singleton and then chains it to a second dialog run by
 * the coin channel. showDialog builds a RewardTaskDialog and hands it a RewardAdLauncherCallback
 * holding the same context, scene and listeners. When that callback fires, it returns through
 * show2 to showDelegated, which passes everything to ChannelRegistry's coin channel. destroy2
 * tears down that same channel, and init does nothing.
 */
package app.ads.dialog;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.analytics.events2.ChannelRegistry;
import app.loader.core.app.model.TaskDialogScene;

public final class RewardAdLauncher {
    /**
     * The class holds no fields of its own, so this one shared instance is all the callback needs
     * to reach showDelegated.
     */
    public static final RewardAdLauncher instance = new RewardAdLauncher();
    public final void init() {
    }
    /**
     * Destroys the coin channel from ChannelRegistry, the same channel that showDelegated routes
     * the second dialog through.
     */
    public final void destroy2() {
        ChannelRegistry.getCoinChannel().destroy();
    }
    // Fills in the default for every argument whose bit is set in the mask i.
    public static void slotZero(RewardAdLauncher rewardAdLauncher, Context context, TaskDialogScene scene, Function0 function1, Function2 function2, Function0 function12, Function0 function13, boolean z4, int i, Object obj) {
        // Example: with i = 68 (4 | 64), function1 becomes null and z4 becomes false, while
        // function2, function12 and function13 pass through unchanged. Bits 1 and 2 are never
        // tested, so context and scene always reach showDialog as given.
        rewardAdLauncher.showDialog(context, scene, (i & 4) != 0 ? null : function1, (i & 8) != 0 ? null : function2, (i & 16) != 0 ? null : function12, (i & 32) != 0 ? null : function13, (i & 64) != 0 ? false : z4);
    }
    public final void showDialog(Context context, final TaskDialogScene adPositionType, Function0<Unit> function1, Function2<? super Double, ? super String, Unit> function2, Function0<Unit> function12, Function0<Unit> function13, final boolean z4) {
        // function1 goes to the dialog directly and also into the callback, which keeps it for the
        // later delegated dialog.
        new RewardTaskDialog(context, adPositionType, function1, new RewardAdLauncherCallback(function2, context, adPositionType, function1, function12, function13), z4).show();
    }
    public final void showDelegated(Context context, TaskDialogScene scene, Function0 function1, Function0 function12, Function0 function13) {
        // The listeners keep their order, so function1, function12 and function13 reach the
        // channel in the positions the callback filled.
        ChannelRegistry.getCoinChannel().showTaskDialogFull(context, scene, function1, function12, function13);
    }
    public static final void show2(RewardAdLauncher rewardAdLauncher, Context context, TaskDialogScene scene, Function0 function1, Function0 function12, Function0 function13) {
        // Static bridge that the callback uses to call showDelegated on the singleton.
        rewardAdLauncher.showDelegated(context, scene, function1, function12, function13);
    }
}
