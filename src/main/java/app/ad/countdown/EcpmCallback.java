/*
 * Adapts a two-argument callback carrying an eCPM and a rit id into the countdown dialog's
 * listener. It holds the caller's listeners and forwards the values to the optional eCPM listener.
 * Whether or not that listener is present, it then asks CoinDialogHelper to show the new-comer
 * dialog with the coin and dismiss listeners.
 */
package app.ad.countdown;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Passes the eCPM and rit id on, then opens the new-comer dialog.
public final class EcpmCallback
        extends Lambda
        implements Function2
{

    public final Function2<Double,String,kotlin.Unit> ecpmRitIdListener;

    public final Context context;

    public final Function0<kotlin.Unit> requestCoinListener;

    public final Function0<kotlin.Unit> dismissListener;

    public EcpmCallback(
            Function2<? super Double,? super String,kotlin.Unit> ecpmRitIdListener,
            Context context,
            Function0<kotlin.Unit> requestCoinListener,
            Function0<kotlin.Unit> dismissListener
    ) {
        // The arity of 2 tells the Kotlin Lambda base class how many arguments invoke takes.
        super(2);

        this.ecpmRitIdListener = ((Function2<Double,String,kotlin.Unit>) ecpmRitIdListener);
        this.context = context;
        this.requestCoinListener = requestCoinListener;
        this.dismissListener = dismissListener;
    }

    @Override
    public Object invoke(Object ecpm, Object ritId) {
        // This generic entry unboxes the eCPM as any Number, so an Integer 3 becomes 3.0. A rit id
        // that is not a String fails the cast.
        invoke(((Number) ecpm).doubleValue(), (String) ritId);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(double ecpm, String ritId) {
        Function2<Double,String,kotlin.Unit> listener = ecpmRitIdListener;
        // A null eCPM listener is skipped, but the new-comer dialog below still opens.
        if (!(listener == null)) {
            listener.invoke(ecpm, ritId);
        }
        CoinDialogHelper.access$showNewComerDialog(CoinDialogHelper.INSTANCE, context, requestCoinListener, dismissListener);
    }

}
