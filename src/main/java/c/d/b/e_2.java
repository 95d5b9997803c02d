/*
 * Has no members besides the empty nested interface b_2.
 */
package c.d.b;

/**
 * Holds b_2, the data that c.d.a.Error.b takes; this app makes none.
 */
public interface e_2 {

    interface b_2 {
    }
}
