/*
 * A Request's networkType defaults to ALL, the only value.
 */
package c.d.a;

/**
 * Network type a download may run on; the engine uses whatever network there is.
 */
public enum NetworkType {
    ALL
}
