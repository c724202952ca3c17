/*
 * Holds one batch of events and writes it as a JSON body. The body is an object holding the key,
 * the session passed in and an events array. Each event becomes an object with its id, time and
 * params. The session is supplied at write time rather than stored with the batch.
 */
package app.report;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

import sdk.model.event.Event;

/**
 * One batch of events to upload, with the request key and its retry count; its body is JSON.
 */
public class ReportRequest {

    public final List<Event> events;
    public final Object extra;
    public final String key;
    public final int retries;

    public ReportRequest(List<Event> events, Object extra, String key, int retries) {
        this.events = events;
        this.extra = extra;
        this.key = key;
        this.retries = retries;
    }

    public String toBody(String session) throws JSONException {
        JSONArray list = new JSONArray();
        for (Event event : events) {
            JSONObject item = new JSONObject();
            item.put("id", event.eventId);
            item.put("time", event.timestamp);
            JSONObject params = new JSONObject();
            // Params are copied entry by entry into a fresh object. In Android's org.json, putting
            // a null value removes that name, so null params are left out.
            for (Map.Entry<String, String> entry : event.params.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
            item.put("params", params);
            list.put(item);
        }
        // Two events yield an object with key, session and a two-element events array. An empty
        // batch gives an empty events array.
        JSONObject body = new JSONObject();
        body.put("key", key);
        body.put("session", session);
        body.put("events", list);
        return body.toString();
    }
}
