/*
 * Opens a PromoDialog for a context and passes an optional dismiss listener straight to the
 * dialog.
 */
package app.core.ui.popup.promo;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import app.promo.dialog.PromoDialog;

public final class PromoDialogHelper {

    public static final PromoDialogHelper INSTANCE = new PromoDialogHelper();

    // Default-argument bridge: bit 2 of the mask leaves the dismiss listener out.
    public static void show$default(PromoDialogHelper helper, Context context, Function0 dismissListener, int mask,
                                    Object marker) {
        // For example, a mask of 2 or 3 passes null, while a mask of 0 or 1 keeps the given
        // listener.
        helper.show(context, (mask & 2) != 0 ? null : dismissListener);
    }

    public final void show(Context context, final Function0<kotlin.Unit> dismissListener) {
        PromoDialog dialog = new PromoDialog(context, dismissListener);
        dialog.show();
    }

}
