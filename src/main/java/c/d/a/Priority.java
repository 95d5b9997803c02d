/*
 * A Request's priority defaults to NORMAL, the only value.
 */
package c.d.a;

/**
 * Priority of a download; the engine runs downloads in the order they are enqueued.
 */
public enum Priority {
    NORMAL
}
