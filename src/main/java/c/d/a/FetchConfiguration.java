/*
 * Carries the two values NamespaceHolder.get reads: the namespace as the holder key and
 * concurrentLimit as its thread-pool size.
 */
package c.d.a;

/**
 * Engine configuration: the namespace whose downloads an engine shares, and how many transfer at once.
 */
public class FetchConfiguration {
    public final String namespace;
    public final int concurrentLimit;

    public FetchConfiguration(String namespace, int concurrentLimit) {
        this.namespace = namespace;
        this.concurrentLimit = concurrentLimit;
    }
}
