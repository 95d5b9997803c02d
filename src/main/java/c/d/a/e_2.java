package c.d.a;

/**
 * Holds a_2, the actions the engine takes on one download or on a list of them.
 */
public interface e_2 {

    enum a_2 {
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
