package sdk.model.event;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One event as the stats library queues, stores (serialized in its files) and uploads it.
 */
public class Event implements Serializable {

    private static final long serialVersionUID = 1L;

    public final int eventId;
    public final long timestamp;
    public final HashMap<String, String> params = new HashMap<>();

    public Event(int eventId, long timestamp, Map<String, String> params) {
        this.eventId = eventId;
        this.timestamp = timestamp;
        if (params != null) {
            this.params.putAll(params);
        }
    }
}
