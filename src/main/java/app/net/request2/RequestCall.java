/*
 * Defines a request: its parameters, cancellation, callback registration, and delivery of results
 * or errors. Params groups the request input (Bundle2), the response (Response2) and a Guard.
 */
package app.net.request2;

import android.util.ArrayMap;

public interface RequestCall<T> {
    Params getParams();

    void cancel();

    void setCallback(Callback<T> callback);

    void deliverResult(T t);

    /**
     * The value may be null; CallAdapter passes null on failure.
     */
    void deliverError(T t, int i, String str);

    /**
     * All three fields start null, and each setter stores the given object as is, replacing the
     * previous one.
     */
    final class Params {
        public Bundle2 bundle;
        public Guard guard;
        public Response2 response;

        public final Guard getGuard() {
            return this.guard;
        }

        public final Bundle2 getBundle() {
            return this.bundle;
        }

        public final Response2 getResponse() {
            return this.response;
        }

        public final void setBundle(Bundle2 bundle2) {
            this.bundle = bundle2;
        }

        public final void setResponse(Response2 response2) {
            this.response = response2;
        }

        public final void setGuard(Guard guard) {
            this.guard = guard;
        }
    }

    final class Response2 {
        public Object data;
        public String tag;
        /**
         * Neither cached nor tag has a setter here, so they can only change through the public
         * fields.
         */
        public boolean cached;
        public String message;
        public boolean success;

        public Response2() {
            // A fresh response counts as successful until success is set to false.
            this.success = true;
        }

        public final Object getData() {
            return this.data;
        }

        public final String getTag() {
            return this.tag;
        }

        public final String getMessage() {
            return this.message;
        }

        public final void setData(Object obj) {
            this.data = obj;
        }

        public final void setMessage(String str) {
            this.message = str;
        }

        public final boolean isCached() {
            return this.cached;
        }

        public final boolean isSuccess() {
            return this.success;
        }
    }

    final class Bundle2 {
        public String url;
        public ArrayMap<String, Object> params;
        public ArrayMap<String, String> headers;
        public boolean enabled;

        public Bundle2() {
            // The maps are created up front, so getParams and getHeaders never return null on a
            // new bundle.
            params = new ArrayMap<>();
            headers = new ArrayMap<>();
            // Has no setter, so isEnabled stays true unless the public field is written.
            enabled = true;
            new ArrayMap();
        }

        public final String getUrl() {
            return this.url;
        }

        public final ArrayMap<String, Object> getParams() {
            return this.params;
        }

        public final ArrayMap<String, String> getHeaders() {
            return this.headers;
        }

        public final void setUrl(String str) {
            this.url = str;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }
    }

    final class Guard {
        // Always fails with a NullPointerException.
        public final boolean check() {
            throw null;
        }
    }
}
