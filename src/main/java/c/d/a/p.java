package c.d.a;

import java.util.List;

/**
 * Listener of the download engine; each call runs on the main looper.
 */
public interface p {

    /**
     * The transfer started; list holds its blocks.
     */
    void a(d_2 download, List<? extends c.d.b.c_2> list, int totalBlocks);

    /**
     * The download failed with error; throwable is the cause, or null for an HTTP answer.
     */
    void c(d_2 download, h error, Throwable throwable);

    /**
     * A chunk of downloadBlock reached the file.
     */
    void d(d_2 download, c.d.b.c_2 downloadBlock, int totalBlocks);

    /**
     * Any other status change: queued, paused, completed, cancelled, removed or deleted.
     */
    void u(d_2 download);
}
