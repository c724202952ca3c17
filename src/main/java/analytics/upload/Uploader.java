/*
 * Sends one analytics batch. execute builds a JSON body from the config's request, using the
 * session value when a session exists, and posts it synchronously with a shared OkHttp client. An
 * unsuccessful status or a missing body gives that HTTP status code, a good response gives the
 * code the parser reads from its body, and any build, send or parse exception gives -1.
 */
package analytics.upload;

import android.content.Context;

import java.io.IOException;

import analytics.lifecycle.KeyValue;
import app.report.ReportConfig;
import app.report.ResponseParser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts one batch to its config's address and reads the answer's code. A request that can't be built or sent
 * ends with -1.
 */
public class Uploader<T> {

    /**
     * One client for all uploaders, so connections and threads are pooled instead of created for
     * each batch.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private final Context context;
    private final ReportConfig config;
    private final ResponseParser parser;
    private final boolean gzip;
    private final T extra;
    private final String name;

    public Uploader(Context context, ReportConfig config, ResponseParser parser, boolean gzip, T extra, String name) {
        this.context = context;
        this.config = config;
        this.parser = parser;
        this.gzip = gzip;
        this.extra = extra;
        this.name = name;
    }

    /**
     * Blocks on the network. On the main thread Android throws NetworkOnMainThreadException, a
     * RuntimeException, which the catch below turns into -1.
     */
    public UploadResult execute() {
        try {
            KeyValue session = config.session;
            // With no session, toBody receives null instead of the upload failing.
            String body = config.request.toBody(session == null ? null : session.getValue());
            Request request = new Request.Builder()
                    .url(config.getUrl())
                    .post(RequestBody.create(body, MediaType.get("application/json; charset=utf-8")))
                    .build();
            // try-with-resources closes the response and its body on every path, including the
            // early return for a failed status.
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return new UploadResult(response.code());
                }
                return new UploadResult(parser.parse(response.body().string()));
            }
        } catch (IOException | RuntimeException | org.json.JSONException e) {
            return new UploadResult(-1);
        }
    }
}
