package app.report;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the upload server's answer: its code, 0 when the batch was taken.
 */
public class ResponseParser {

    public final Context context;
    public final ReportRequest request;

    public ResponseParser(Context context, ReportRequest request) {
        this.context = context;
        this.request = request;
    }

    public int parse(String body) {
        try {
            return new JSONObject(body).optInt("code", -2);
        } catch (JSONException e) {
            return -2;
        }
    }
}
