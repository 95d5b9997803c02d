package c.d.b;

import java.io.Serializable;

/**
 * Extras that a request carries to its download; this app sets none.
 */
public class Extras implements Serializable {
}
