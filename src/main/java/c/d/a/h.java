package c.d.a;

/**
 * Codes are not contiguous: 12 and 18 are unused, and UNKNOWN is -1.
 */
public enum h {

    UNKNOWN(-1),
    NONE(0),
    FILE_NOT_CREATED(1),
    CONNECTION_TIMED_OUT(2),
    UNKNOWN_HOST(3),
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
    REQUEST_NOT_SUCCESSFUL(15),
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

    public static final a_2 R = new a_2(null);

    /**
     * Kept separate from ordinal, so reordering constants does not change a stored code.
     */
    private final int k;

    private h(int errorNumber) {
        this.k = errorNumber;
    }

    public final int a() {
        return k;
    }

    public final void b(c.d.b.e_2.b_2 data) {
    }

    public final void d(Throwable throwable) {
    }

    public static final class a_2 {
        private a_2() {
        }

        public a_2(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Numbers without a case, such as 12, 18 or -1, give UNKNOWN.
         */
        public final h a(int errorNumber) {
            h error;
            // A new constant needs a matching case here, or its number decodes to UNKNOWN.
            switch (errorNumber) {
                case 0:
                    error = h.NONE;
                    break;
                case 1:
                    error = h.FILE_NOT_CREATED;
                    break;
                case 2:
                    error = h.CONNECTION_TIMED_OUT;
                    break;
                case 3:
                    error = h.UNKNOWN_HOST;
                    break;
                case 4:
                    error = h.HTTP_NOT_FOUND;
                    break;
                case 5:
                    error = h.WRITE_PERMISSION_DENIED;
                    break;
                case 6:
                    error = h.NO_STORAGE_SPACE;
                    break;
                case 7:
                    error = h.NO_NETWORK_CONNECTION;
                    break;
                case 8:
                    error = h.EMPTY_RESPONSE_FROM_SERVER;
                    break;
                case 9:
                    error = h.REQUEST_ALREADY_EXIST;
                    break;
                case 10:
                    error = h.DOWNLOAD_NOT_FOUND;
                    break;
                case 11:
                    error = h.FETCH_DATABASE_ERROR;
                    break;
                case 13:
                    error = h.REQUEST_WITH_ID_ALREADY_EXIST;
                    break;
                case 14:
                    error = h.REQUEST_WITH_FILE_PATH_ALREADY_EXIST;
                    break;
                case 15:
                    error = h.REQUEST_NOT_SUCCESSFUL;
                    break;
                case 16:
                    error = h.UNKNOWN_IO_ERROR;
                    break;
                case 17:
                    error = h.FILE_NOT_FOUND;
                    break;
                case 19:
                    error = h.FETCH_FILE_SERVER_URL_INVALID;
                    break;
                case 20:
                    error = h.INVALID_CONTENT_HASH;
                    break;
                case 21:
                    error = h.FAILED_TO_UPDATE_REQUEST;
                    break;
                case 22:
                    error = h.FAILED_TO_ADD_COMPLETED_DOWNLOAD;
                    break;
                case 23:
                    error = h.FETCH_FILE_SERVER_INVALID_RESPONSE;
                    break;
                case 24:
                    error = h.REQUEST_DOES_NOT_EXIST;
                    break;
                case 25:
                    error = h.ENQUEUE_NOT_SUCCESSFUL;
                    break;
                case 26:
                    error = h.COMPLETED_NOT_ADDED_SUCCESSFULLY;
                    break;
                case 27:
                    error = h.ENQUEUED_REQUESTS_ARE_NOT_DISTINCT;
                    break;
                case 28:
                    error = h.FAILED_TO_RENAME_INCOMPLETE_DOWNLOAD_FILE;
                    break;
                case 29:
                    error = h.FAILED_TO_RENAME_FILE;
                    break;
                case 30:
                    error = h.FILE_ALLOCATION_FAILED;
                    break;
                case 31:
                    error = h.HTTP_CONNECTION_NOT_ALLOWED;
                    break;
                default:
                    error = h.UNKNOWN;
                    break;
            }
            return error;
        }
    }
}
