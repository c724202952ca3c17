package app.analytics.events;

import app.identity.context.HotfixAppContext;
import app.loader.Texts;

public final class ReportReceiver implements HotfixAppContext.ActionReceiver {

    @Override public final void onReceive(String action) {
        if (Texts.decode("").equals(action)) {
            PatchStateReporter.getInstance().handler.sendEmptyMessage(3);
        }
    }
}
