package app.analytics.device;

public class EventRecord {

    public EventRecord(String id1, String id2, String id3, long v1, int v2, String v3, long v4, long v5, String data,
                       String id4, String id5, String id6, String id7, String id8,
                       String id9, String id10, String id11, String id12, String id13) {
        this.label = id2;
        this.category = id3;
        this.timestamp = v1;
        this.flags = v2;
        this.source = v3;
        this.payload = data;
    }

    public int flags;
    public String label;
    public String category;
    public long timestamp;
    public String source;
    public String payload;

    @Override
    public String toString() {
        return super.toString();
    }

    public boolean isPrimary() {
        return (flags & 1) == 1;
    }

}
