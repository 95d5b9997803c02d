/*
 * Choices for how an enqueue treats an existing download, each with a numeric code that
 * Companion.valueOf turns back into a constant.
 */
package c.d.a;

public enum EnqueueAction {
    REPLACE_EXISTING(0),
    INCREMENT_FILE_NAME(1),
    DO_NOT_ENQUEUE_IF_EXISTING(2),
    UPDATE_ACCORDINGLY(3);

    /**
     * Calls go through this holder, as EnqueueAction.Companion.valueOf(2), which returns
     * DO_NOT_ENQUEUE_IF_EXISTING; valueOf(a.getValue()) gives back a for all four constants.
     */
    public static final Companion Companion = new Companion(null);

    public final int getValue() {
        return this.value;
    }

    /**
     * Stable numeric code, independent of declaration order.
     */
    private final int value;

    EnqueueAction(int value) {
        this.value = value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Any number outside 1 to 3, negatives included, falls back to REPLACE_EXISTING. For
         * example, 0 and 99 both give it.
         */
        public final EnqueueAction valueOf(int i) {
            EnqueueAction action;
            if (i == 1) {
                action = INCREMENT_FILE_NAME;
            } else if (i == 2) {
                action = DO_NOT_ENQUEUE_IF_EXISTING;
            } else if (i != 3) {
                action = REPLACE_EXISTING;
            } else {
                action = UPDATE_ACCORDINGLY;
            }
            return action;
        }
    }
}
