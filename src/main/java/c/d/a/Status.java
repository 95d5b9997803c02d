/*
 * Lifecycle states; FetchImpl sets each one, and StatusTables groups them by ordinal.
 */
package c.d.a;

public enum Status {
    QUEUED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    CANCELLED,
    FAILED,
    REMOVED,
    DELETED
}
