package c.d.a;

/**
 * Engine configuration: the namespace whose downloads an engine shares, and how many transfer at once.
 */
public class j {
    public final String namespace;
    public final int concurrentLimit;

    public j(String namespace, int concurrentLimit) {
        this.namespace = namespace;
        this.concurrentLimit = concurrentLimit;
    }
}
