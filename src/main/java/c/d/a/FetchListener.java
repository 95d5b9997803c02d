/*
 * Callbacks FetchImpl sends as a download moves through its states; each one receives the live
 * download object.
 */
package c.d.a;

import java.util.List;

/**
 * Listener of the download engine; each call runs on the main looper.
 */
public interface FetchListener {

    /**
     * FetchImpl calls it once the server has answered, with a one-block list and totalBlocks 1.
     */
    void onStarted(Download download, List<? extends c.d.b.DownloadBlock> list, int totalBlocks);

    /**
     * The download failed with error; throwable is the cause, or null for an HTTP answer.
     */
    void onError(Download download, Error error, Throwable throwable);

    /**
     * Called after each chunk of at most 8192 bytes is written.
     */
    void onProgress(Download download, c.d.b.DownloadBlock downloadBlock, int totalBlocks);

    /**
     * Any other status change: queued, paused, completed, cancelled, removed or deleted.
     */
    void onStatusChanged(Download download);
}
