package c.d.a;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CodesTest {

    @Test
    public void enqueueActionsDecodeAndUnknownNumbersFallBack() {
        for (g action : g.values()) {
            assertEquals(action, g.q.a(action.a()));
        }
        assertEquals(g.REPLACE_EXISTING, g.q.a(99));
        assertEquals(g.REPLACE_EXISTING, g.q.a(-1));
    }

    @Test
    public void everyErrorCodeDecodesAndGapsGiveUnknown() {
        for (h error : h.values()) {
            assertEquals(error, h.R.a(error.a()));
        }
        assertEquals(h.UNKNOWN, h.R.a(12));
        assertEquals(h.UNKNOWN, h.R.a(99));
    }
}
