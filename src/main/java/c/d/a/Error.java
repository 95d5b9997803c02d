/*
 * Error codes a download can carry, each with a stored number. getValue encodes a constant and
 * Companion.valueOf decodes a number back, giving UNKNOWN for any number without a case. Inside
 * this package, and wherever c.d.a.Error is imported, the name Error means this enum rather than
 * java.lang.Error.
 */
package c.d.a;

/**
 * Codes are not contiguous: 12 and 18 are unused, and UNKNOWN is -1.
 */
public enum Error {

    /**
     * Has no case in valueOf, but -1 falls to the default, so UNKNOWN still decodes back to
     * itself.
     */
    UNKNOWN(-1),
    /**
     * The no-error value: DownloadInfo starts with it, FetchImpl.start resets to it, and every
     * enqueue answer carries it.
     */
    NONE(0),
    FILE_NOT_CREATED(1),
    /**
     * Set by FetchImpl when a connect or read exceeds its 15-second timeout.
     */
    CONNECTION_TIMED_OUT(2),
    /**
     * Set by FetchImpl when the URL's host cannot be resolved.
     */
    UNKNOWN_HOST(3),
    /**
     * Set by FetchImpl for an HTTP 404 answer.
     */
    HTTP_NOT_FOUND(4),
    WRITE_PERMISSION_DENIED(5),
    NO_STORAGE_SPACE(6),
    NO_NETWORK_CONNECTION(7),
    EMPTY_RESPONSE_FROM_SERVER(8),
    REQUEST_ALREADY_EXIST(9),
    DOWNLOAD_NOT_FOUND(10),
    FETCH_DATABASE_ERROR(11),
    REQUEST_WITH_ID_ALREADY_EXIST(13),
    REQUEST_WITH_FILE_PATH_ALREADY_EXIST(14),
    /**
     * Set by FetchImpl for any answer outside 200 to 299 other than 404.
     */
    REQUEST_NOT_SUCCESSFUL(15),
    /**
     * Set by FetchImpl for any other IOException during a transfer.
     */
    UNKNOWN_IO_ERROR(16),
    FILE_NOT_FOUND(17),
    FETCH_FILE_SERVER_URL_INVALID(19),
    INVALID_CONTENT_HASH(20),
    FAILED_TO_UPDATE_REQUEST(21),
    FAILED_TO_ADD_COMPLETED_DOWNLOAD(22),
    FETCH_FILE_SERVER_INVALID_RESPONSE(23),
    REQUEST_DOES_NOT_EXIST(24),
    ENQUEUE_NOT_SUCCESSFUL(25),
    COMPLETED_NOT_ADDED_SUCCESSFULLY(26),
    ENQUEUED_REQUESTS_ARE_NOT_DISTINCT(27),
    FAILED_TO_RENAME_INCOMPLETE_DOWNLOAD_FILE(28),
    FAILED_TO_RENAME_FILE(29),
    FILE_ALLOCATION_FAILED(30),
    HTTP_CONNECTION_NOT_ALLOWED(31);

    /**
     * Holder through which valueOf(int) is reached, as Error.Companion.valueOf(4), which gives
     * HTTP_NOT_FOUND.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Kept separate from ordinal, so reordering constants does not change a stored code.
     */
    private final int value;

    private Error(int errorNumber) {
        this.value = errorNumber;
    }

    /**
     * Returns the stored code, for example 31 for HTTP_CONNECTION_NOT_ALLOWED and -1 for UNKNOWN.
     */
    public final int getValue() {
        return value;
    }

    public final void b(c.d.b.e_2.b_2 data) {
    }

    public final void d(Throwable throwable) {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Numbers without a case, such as 12, 18 or -1, give UNKNOWN.
         */
        public final Error valueOf(int errorNumber) {
            // Decoding uses explicit cases, so valueOf(e.getValue()) returns e for every constant.
            Error error;
            // A new constant needs a matching case here, or its number decodes to UNKNOWN.
            switch (errorNumber) {
                case 0:
                    error = NONE;
                    break;
                case 1:
                    error = FILE_NOT_CREATED;
                    break;
                case 2:
                    error = CONNECTION_TIMED_OUT;
                    break;
                case 3:
                    error = UNKNOWN_HOST;
                    break;
                case 4:
                    error = HTTP_NOT_FOUND;
                    break;
                case 5:
                    error = WRITE_PERMISSION_DENIED;
                    break;
                case 6:
                    error = NO_STORAGE_SPACE;
                    break;
                case 7:
                    error = NO_NETWORK_CONNECTION;
                    break;
                case 8:
                    error = EMPTY_RESPONSE_FROM_SERVER;
                    break;
                case 9:
                    error = REQUEST_ALREADY_EXIST;
                    break;
                case 10:
                    error = DOWNLOAD_NOT_FOUND;
                    break;
                case 11:
                    error = FETCH_DATABASE_ERROR;
                    break;
                case 13:
                    error = REQUEST_WITH_ID_ALREADY_EXIST;
                    break;
                case 14:
                    error = REQUEST_WITH_FILE_PATH_ALREADY_EXIST;
                    break;
                case 15:
                    error = REQUEST_NOT_SUCCESSFUL;
                    break;
                case 16:
                    error = UNKNOWN_IO_ERROR;
                    break;
                case 17:
                    error = FILE_NOT_FOUND;
                    break;
                case 19:
                    error = FETCH_FILE_SERVER_URL_INVALID;
                    break;
                case 20:
                    error = INVALID_CONTENT_HASH;
                    break;
                case 21:
                    error = FAILED_TO_UPDATE_REQUEST;
                    break;
                case 22:
                    error = FAILED_TO_ADD_COMPLETED_DOWNLOAD;
                    break;
                case 23:
                    error = FETCH_FILE_SERVER_INVALID_RESPONSE;
                    break;
                case 24:
                    error = REQUEST_DOES_NOT_EXIST;
                    break;
                case 25:
                    error = ENQUEUE_NOT_SUCCESSFUL;
                    break;
                case 26:
                    error = COMPLETED_NOT_ADDED_SUCCESSFULLY;
                    break;
                case 27:
                    error = ENQUEUED_REQUESTS_ARE_NOT_DISTINCT;
                    break;
                case 28:
                    error = FAILED_TO_RENAME_INCOMPLETE_DOWNLOAD_FILE;
                    break;
                case 29:
                    error = FAILED_TO_RENAME_FILE;
                    break;
                case 30:
                    error = FILE_ALLOCATION_FAILED;
                    break;
                case 31:
                    error = HTTP_CONNECTION_NOT_ALLOWED;
                    break;
                default:
                    error = UNKNOWN;
                    break;
            }
            return error;
        }
    }
}
