/*
 * Parses a response string as a JSON envelope and records its code and message. Any other code is
 * reported to the configured error listener and thrown. Otherwise the raw string goes to the
 * subclass's parse(String).
 */
package app.net.client.http;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.loader.Texts;
import app.net.client.http.BodyCharsetReader;
import app.net.client.core.AccountHttpClientConfig;

public abstract class JsonApiParser<T>
        implements BodyCharsetReader<T> {
    public Context context;
    public int code;
    public String message;
    public JSONObject json;

    public JsonApiParser(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Subclass hook that builds the result from the full response text after the envelope check
     * passes.
     */
    public abstract T parse(String string) throws ApiException;

    @Override
    public T parse(boolean cookie, String data) throws ApiException {
        // Null or empty input fails with -4115, the same code as malformed JSON.
        if (data == null || data.isEmpty()) {
            throw new ApiException(-4115, Texts.decode(""));
        }
        try {
            this.json = new JSONObject(data);
            this.code = this.json.optInt(Texts.decode(""), -4112);
            this.message = this.json.optString(Texts.decode(""));
            // Codes 0 and -4112 (field missing) count as success.
            if (this.code != 0 && this.code != -4112) {
                if (AccountHttpClientConfig.getErrorListener() != null) {
                    AccountHttpClientConfig.getErrorListener().onApiError(this.context, this.code, this.message);
                }
                throw new ApiException(this.code, this.message);
            }
        } catch (JSONException jsonexception) {
            throw new ApiException(-4115, "");
        }
        // The cookie flag is unused; json, code and message stay set for the subclass to read.
        return this.parse(data);
    }
}
