/*
 * FetchImpl posts each call, so it runs after the requesting method has returned.
 */
package c.d.b;

/**
 * Callback with the engine's answer; it runs on the main looper.
 */
public interface Callback<T> {
    void call(T result);
}
