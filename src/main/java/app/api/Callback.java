/*
 * Single-method callback that hands one value of type T to its receiver.
 */
package app.api;

public interface Callback<T> {
    void call(T value);
}
