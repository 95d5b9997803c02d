/*
 * Gives FetchImpl.act a case number for each action. SINGLE and BULK give an action and its bulk
 * form the same number from 1 to 5, so their sum picks one case.
 */
package c.d.a;

import c.d.a.Actions.Action;

/**
 * Tables from enum ordinal to a small case number. Each array covers every constant, and unlisted
 * ones read 0.
 */
public final class ActionTables {

    public static final int[] SINGLE;
    public static final int[] BULK;
    public static final int[] FINISHED;

    static {
        // Sized from values().length, so each table can still be indexed by ordinal when a
        // constant is added; FINISHED numbers COMPLETED 1 and FAILED 2.
        FINISHED = new int[Status.values().length];
        FINISHED[Status.COMPLETED.ordinal()] = 1;
        FINISHED[Status.FAILED.ordinal()] = 2;
        SINGLE = new int[Action.values().length];
        SINGLE[Action.CANCEL.ordinal()] = 1;
        SINGLE[Action.DELETE.ordinal()] = 2;
        SINGLE[Action.RESUME.ordinal()] = 3;
        SINGLE[Action.PAUSE.ordinal()] = 4;
        SINGLE[Action.RETRY.ordinal()] = 5;
        // Covers the same enum as the table above but only the bulk actions, numbered 1 to 5.
        BULK = new int[Action.values().length];
        BULK[Action.CANCEL_ALL.ordinal()] = 1;
        BULK[Action.DELETE_ALL.ordinal()] = 2;
        BULK[Action.RESUME_ALL.ordinal()] = 3;
        BULK[Action.PAUSE_ALL.ordinal()] = 4;
        BULK[Action.RETRY_ALL.ordinal()] = 5;
    }
}
