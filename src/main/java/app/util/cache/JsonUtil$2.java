package app.util.cache;

// Supplies the target type handed to Gson when parsing.
public final class JsonUtil$2 extends u7e6u7cb.u7e6u7cb.u7e6u7c4u7d3.u7cdu7cdu7c5.u7d3u7ccu7c7u7cd {
}
