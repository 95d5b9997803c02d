package c.d.b;

/**
 * Callback with the engine's answer; it runs on the main looper.
 */
public interface n<T> {
    void a(T result);
}
