package app.analytics.events;

import app.identity.context.AppContext;
import app.loader.Texts;

public final class ReportReceiver implements AppContext.ActionReceiver {

    @Override public final void onReceive(String action) {
        if (Texts.decode("").equals(action)) {
            PatchStateReporter.getInstance().handler.sendEmptyMessage(3);
        }
    }
}
