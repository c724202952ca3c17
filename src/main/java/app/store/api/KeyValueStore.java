/*
 * Declares long and int lookups by string key, each taking a fallback value.
 */
package app.store.api;

public interface KeyValueStore {
    long getLong(String key, long defValue);

    int getInt(String key, int defValue);
}
