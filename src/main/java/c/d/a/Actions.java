/*
 * Lists the ten actions FetchImpl dispatches; the last five are the bulk forms of the first five,
 * in the same order.
 */
package c.d.a;

/**
 * Holds Action, the actions the engine takes on one download or on a list of them.
 */
public interface Actions {

    enum Action {
        CANCEL,
        DELETE,
        RESUME,
        PAUSE,
        RETRY,
        CANCEL_ALL,
        DELETE_ALL,
        RESUME_ALL,
        PAUSE_ALL,
        RETRY_ALL
    }
}
