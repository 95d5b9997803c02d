package c.d.b;

/**
 * A part of a download's bytes; the engine fetches each download as one block.
 */
public class c_2 {
    public final int downloadId;

    public c_2(int downloadId) {
        this.downloadId = downloadId;
    }
}
