/*
 * Confirm-dialog listener where dismissing does nothing, while confirming logs a detailed event
 * and then calls apply on the default preferences of SettingsStore.
 */
package app.sign.promotion.ui;

import app.analytics.events2.EventsKt;
import app.analytics.ui.dialog.confirm.ConfirmDialog;
import app.ui.res.SettingsStore;
import app.loader.Texts;

public final class DismissListener implements ConfirmDialog.Listener {
    @Override
    public void onDismiss() {
    }

    @Override
    public void onConfirm() {
        EventsKt.logDetailedEvent$default(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
        SettingsStore.defaultPrefs.apply();
    }
}
