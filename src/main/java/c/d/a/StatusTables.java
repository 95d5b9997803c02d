/*
 * Lets code test a status by reading a table at its ordinal. FetchImpl.act cancels only when ENDED
 * reads 0 (queued, downloading or paused) and pauses only when ACTIVE reads nonzero.
 */
package c.d.a;

/**
 * Ordinal-to-case tables over Status. Each array covers every constant, and unlisted ones read 0.
 */
public final class StatusTables {

    public static final int[] ACTIVE;
    public static final int[] GONE;
    public static final int[] ENDED;

    static {
        ACTIVE = new int[Status.values().length];
        ACTIVE[Status.QUEUED.ordinal()] = 1;
        ACTIVE[Status.DOWNLOADING.ordinal()] = 2;
        // Numbers the three statuses that FetchImpl sets only through an action or remove.
        GONE = new int[Status.values().length];
        GONE[Status.DELETED.ordinal()] = 1;
        GONE[Status.REMOVED.ordinal()] = 2;
        GONE[Status.CANCELLED.ordinal()] = 3;
        // CANCELLED, REMOVED and DELETED appear in two tables with different numbers.
        ENDED = new int[Status.values().length];
        ENDED[Status.COMPLETED.ordinal()] = 1;
        ENDED[Status.FAILED.ordinal()] = 2;
        ENDED[Status.CANCELLED.ordinal()] = 3;
        ENDED[Status.REMOVED.ordinal()] = 4;
        ENDED[Status.DELETED.ordinal()] = 5;
    }
}
