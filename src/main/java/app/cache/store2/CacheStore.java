/*
 * Contract for a cache that saves and clears through Kotlin continuations and answers loads by
 * calling back with the result.
 */
package app.cache.store2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.core.data.request.AsyncCall;
import app.net.request2.AbstractCall;

public interface CacheStore {

    public Object save(String key, String group, Object value, Continuation<? super Unit> callback);

    public Object clear(Continuation<? super Unit> callback);

    public <T> void load(AsyncCall<T> call, AbstractCall<T> callback);

}
