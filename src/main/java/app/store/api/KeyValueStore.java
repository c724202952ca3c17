package app.store.api;

public interface KeyValueStore {
}
