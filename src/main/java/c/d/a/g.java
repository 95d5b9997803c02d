package c.d.a;

public enum g {
    REPLACE_EXISTING(0),
    INCREMENT_FILE_NAME(1),
    DO_NOT_ENQUEUE_IF_EXISTING(2),
    UPDATE_ACCORDINGLY(3);

    public static final a_2 q = new a_2(null);

    public final int a() {
        return this.k;
    }

    /**
     * Stable numeric code, independent of declaration order.
     */
    private final int k;

    g(int iValue) {
        this.k = iValue;
    }

    public static final class a_2 {
        private a_2() {
        }

        public a_2(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Any number outside 1 to 3, negatives included, falls back to REPLACE_EXISTING. For
         * example, 0 and 99 both give it.
         */
        public final g a(int i) {
            g action;
            if (i == 1) {
                action = g.INCREMENT_FILE_NAME;
            } else if (i == 2) {
                action = g.DO_NOT_ENQUEUE_IF_EXISTING;
            } else if (i != 3) {
                action = g.REPLACE_EXISTING;
            } else {
                action = g.UPDATE_ACCORDINGLY;
            }
            return action;
        }
    }
}
