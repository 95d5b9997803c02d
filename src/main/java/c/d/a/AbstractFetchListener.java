/*
 * Lets a listener class extend this and override only the callbacks it needs, since each of the
 * four FetchListener methods has an empty body that ignores its arguments.
 */
package c.d.a;

import java.util.List;

/**
 * Empty defaults for four listener callbacks, so subclasses override only the ones they need.
 */
public abstract class AbstractFetchListener implements FetchListener {

    @Override
    public void onStarted(Download download, List<? extends c.d.b.DownloadBlock> list, int totalBlocks) {
    }

    @Override
    public void onError(Download download, Error error, Throwable throwable) {
    }

    @Override
    public void onProgress(Download download, c.d.b.DownloadBlock downloadBlock, int totalBlocks) {
    }

    @Override
    public void onStatusChanged(Download download) {
    }
}
