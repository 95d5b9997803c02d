/*
 * Checks that every EnqueueAction and Error value comes back from its own number, and that numbers
 * with no entry fall back to a fixed value: 99 to REPLACE_EXISTING and 12 to UNKNOWN.
 */
package c.d.a;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CodesTest {

    @Test
    public void enqueueActionsDecodeAndUnknownNumbersFallBack() {
        for (EnqueueAction action : EnqueueAction.values()) {
            assertEquals(action, EnqueueAction.Companion.valueOf(action.getValue()));
        }
        assertEquals(EnqueueAction.REPLACE_EXISTING, EnqueueAction.Companion.valueOf(99));
    }

    @Test
    public void everyErrorCodeDecodesAndGapsGiveUnknown() {
        for (Error error : Error.values()) {
            assertEquals(error, Error.Companion.valueOf(error.getValue()));
        }
        // This holds only while no Error uses 12.
        assertEquals(Error.UNKNOWN, Error.Companion.valueOf(12));
    }
}
