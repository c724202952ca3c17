/*
 * Holds the figures gathered for one HTTP call as plain public fields. Recording code fills them
 * in and hands the whole object to NetStatsMonitor. Each Group nests its own lists of connections
 * and counters.
 */
package app.netstats;

import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Statistics of one HTTP call: its address, referrer, outcome, and per attempt group its connections and counts.
 */
public class ResultData {
    public boolean dnsFailed;
    public URL url;
    public URL referrer;
    public boolean cached;
    public Exception error;
    public long duration;
    public Object tag;
    /**
     * The list is final and starts empty, so code adds groups to it rather than replacing it. A
     * call with no recorded attempts has no groups.
     */
    public final List<Group> groups = new ArrayList<>();

    public static class Group {
        public byte typeCode;
        public long groupTime;
        public final List<Connection> connections = new ArrayList<>();
        public final List<Stat> stats = new ArrayList<>();
    }

    public static class Connection {
        public long sent;
        public long received;
        public InetSocketAddress address;
    }

    public static class Stat {
        public long requests;
        public long errors;
        public long timeouts;
        public long dataSize;
        public long failures;
        public long latency;
    }
}
