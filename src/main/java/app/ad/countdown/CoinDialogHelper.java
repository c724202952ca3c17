/*
 * Shows a countdown ad dialog whose eCPM callback, once fired, chains into the coin channel's
 * new-comer dialog, and destroys that channel on release. showEcpmDialog builds a
 * CountdownAdDialog around an EcpmCallback, and that callback reaches back through the shared
 * INSTANCE to showNewComerDialog. The same dismiss listener is handed to both dialogs.
 */
package app.ad.countdown;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.analytics.events2.ChannelRegistry;
import app.core.channel.model.type.Placement;

public final class CoinDialogHelper {

    /**
     * Single shared instance, which EcpmCallback uses to open the new-comer dialog.
     */
    public static final CoinDialogHelper INSTANCE = new CoinDialogHelper();

    // Static bridge to showNewComerDialog, called from EcpmCallback.
    public static final void access$showNewComerDialog(CoinDialogHelper helper, Context context,
                                                       Function0 requestListener, Function0 dismissListener) {
        helper.showNewComerDialog(context, requestListener, dismissListener);
    }

    public final void showEcpmDialog(
            final Context context,
            Function2<? super Double, ? super String, kotlin.Unit> ecpmRitIdListener,
            Function0<kotlin.Unit> requestCoinListener,
            Function0<kotlin.Unit> dismissListener
    ) {
        // The dismiss listener goes to the countdown dialog directly and, through EcpmCallback, on
        // to the later new-comer dialog.
        CountdownAdDialog dialog = new CountdownAdDialog(
                context,
                dismissListener,
                new EcpmCallback(ecpmRitIdListener, context, requestCoinListener, dismissListener)
        );
        dialog.show();
    }

    public final void showNewComerDialog(Context context,
                                         Function0<kotlin.Unit> requestListener,
                                         Function0<kotlin.Unit> dismissListener) {
        // Always uses the NEW_COMER placement, and looks the coin channel up in the registry on
        // every call.
        ChannelRegistry.getCoinChannel().showNewComerDialog(context, Placement.NEW_COMER, requestListener, dismissListener);
    }

    public final void release() {
        // Destroys the registry's coin channel, which is the same channel that showNewComerDialog
        // looks up.
        ChannelRegistry.getCoinChannel().destroy();
    }

}
