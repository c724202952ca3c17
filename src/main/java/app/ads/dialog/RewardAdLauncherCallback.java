/*
 * Acts as the callback handed to RewardTaskDialog. When it is called with a Double and a String,
 * it first reports them to an optional listener. It then opens the coin channel's full task dialog
 * through RewardAdLauncher, using the context, scene and three listeners captured at construction.
 * The boxed Function2 entry unboxes and defers to the primitive overload.
 */
package app.ads.dialog;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.loader.core.app.model.TaskDialogScene;

public final class RewardAdLauncherCallback extends Lambda<Unit> implements Function2<Double, String, Unit> {
    public final Function2<Double, String, Unit> ecpmListener;
    public final Context context;
    public final TaskDialogScene adPositionType;
    public final Function0<Unit> closeListener;
    public final Function0<Unit> onCompleteListener;
    public final Function0<Unit> requestCoinListener;

    public RewardAdLauncherCallback(Function2<? super Double, ? super String, Unit> function2, Context context, TaskDialogScene scene, Function0<Unit> function1, Function0<Unit> function12, Function0<Unit> function13) {
        // Arity 2 matches the two arguments of Function2.
        super(2);
        // May be null; invoke checks for that before calling it.
        this.ecpmListener = (Function2<Double, String, Unit>) function2;
        this.context = context;
        this.adPositionType = scene;
        this.closeListener = function1;
        // function12 is stored as the request listener and function13 as the completion listener,
        // and show2 receives them in that order.
        this.requestCoinListener = function12;
        this.onCompleteListener = function13;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Double d, String str) {
        // Unboxing throws NullPointerException if d is null.
        invoke(d.doubleValue(), str);
        return Unit.INSTANCE;
    }

    public final void invoke(double d, String str) {
        Function2<Double, String, Unit> function2 = this.ecpmListener;
        // A null listener is only skipped, and the delegated dialog below still opens.
        if (function2 != null) {
            function2.invoke(Double.valueOf(d), str);
        }
        RewardAdLauncher.show2(RewardAdLauncher.instance, this.context, this.adPositionType, this.closeListener, this.requestCoinListener, this.onCompleteListener);
    }
}
