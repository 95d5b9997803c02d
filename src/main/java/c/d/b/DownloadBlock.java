/*
 * Made once per transfer with the download's id and passed to onStarted and onProgress.
 */
package c.d.b;

/**
 * A part of a download's bytes; the engine fetches each download as one block.
 */
public class DownloadBlock {
    public final int downloadId;

    public DownloadBlock(int downloadId) {
        this.downloadId = downloadId;
    }
}
