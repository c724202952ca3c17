package app.report;

import android.content.Context;

import analytics.lifecycle.KeyValue;
import app.loader.Texts;

/**
 * Where and how one batch is uploaded: the (hidden) upload address, the session and the sending SDK's type.
 */
public class ReportConfig {

    public final Context context;
    public final KeyValue session;
    public final ReportRequest request;
    public final int sdk;

    public ReportConfig(Context context, KeyValue session, ReportRequest request, int sdk) {
        this.context = context;
        this.session = session;
        this.request = request;
        this.sdk = sdk;
    }

    public String getUrl() {
        return Texts.decode("");
    }

    public String getTag() {
        return String.valueOf(sdk);
    }
}
