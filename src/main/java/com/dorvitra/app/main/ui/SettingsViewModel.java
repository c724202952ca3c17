package com.dorvitra.app.main.ui;

import app.analytics.events2.EventsKt;
import app.loader.Texts;
import app.viewmodel.BaseViewModel;

/**
 * The settings page's view model: logs a tap on the ads row.
 */
public final class SettingsViewModel extends BaseViewModel {

    public final void commit() {
        EventsKt.logDetailedEvent$default(Texts.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
    }
}
