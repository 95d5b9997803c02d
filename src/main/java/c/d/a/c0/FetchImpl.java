/*
 * Runs the downloads of one namespace: actions find a download by id in the holder's map, set its
 * status and post listener calls to the main looper, while start hands transfer to the executor. A
 * download's run counter ties a transfer to the start that began it. stop and start increment it
 * under the download's lock, and transfer and report check it, so a stopped or restarted transfer
 * neither writes nor reports again. The map is unsynchronized, so actions must stay on the main
 * looper.
 */
package c.d.a.c0;

import android.os.Handler;
import android.os.Looper;

import c.d.a.ActionTables;
import c.d.a.Actions.Action;
import c.d.a.Error;
import c.d.a.Fetch;
import c.d.a.FetchListener;
import c.d.a.Request;
import c.d.a.Status;
import c.d.a.StatusTables;
import c.d.a.c0.f_2.NamespaceHolder;
import c.d.b.DownloadBlock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;

/**
 * The download engine over one NamespaceHolder: HTTP transfers to each request's file on the holder's executor.
 * Actions are called on the main looper; every listener call and callback runs there too.
 */
public final class FetchImpl implements Fetch {
    private final NamespaceHolder holder;
    /**
     * Belongs to this instance only, so events go to listeners added here even for downloads
     * shared with another engine of the namespace; copy-on-write lets dispatch iterate while a
     * listener is added.
     */
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private FetchImpl(NamespaceHolder holder) {
        this.holder = holder;
    }

    public static final class Factory {
        public static FetchImpl create(NamespaceHolder holder) {
            return new FetchImpl(holder);
        }
    }

    public Fetch cancel(List<Integer> list) {
        return act(Action.CANCEL_ALL, list);
    }

    public Fetch delete(List<Integer> list) {
        return act(Action.DELETE_ALL, list);
    }

    public Fetch resume(List<Integer> list) {
        return act(Action.RESUME_ALL, list);
    }

    public Fetch cancel(int id) {
        return act(Action.CANCEL, Collections.singletonList(id));
    }

    public Fetch pause(List<Integer> list) {
        return act(Action.PAUSE_ALL, list);
    }

    public Fetch retry(List<Integer> list) {
        return act(Action.RETRY_ALL, list);
    }

    public Fetch delete(int id) {
        return act(Action.DELETE, Collections.singletonList(id));
    }

    public boolean r() {
        return false;
    }

    /**
     * Forgets the download and keeps its file.
     */
    public Fetch remove(int id) {
        // Removed from the map before stopping, so later actions on this id find nothing; an
        // unknown id does nothing.
        DownloadInfo download = holder.downloads.remove(id);
        if (download != null) {
            stop(download);
            change(download, Status.REMOVED);
        }
        return this;
    }

    public Fetch resume(int id) {
        return act(Action.RESUME, Collections.singletonList(id));
    }

    public Fetch pause(int id) {
        return act(Action.PAUSE, Collections.singletonList(id));
    }

    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    /**
     * Enqueues each request; a download of the same file is replaced.
     */
    public Fetch enqueue(List<? extends Request> requests, c.d.b.Callback<List<Pair<Request, Error>>> listener) {
        List<Pair<Request, Error>> answers = new ArrayList<>();
        for (Request request : requests) {
            // Only the first download writing to the same path is stopped and dropped, with no
            // status event; the break leaves the loop before the changed map is iterated again.
            for (DownloadInfo old : holder.downloads.values()) {
                if (old.getFile().equals(request.getFile())) {
                    stop(old);
                    holder.downloads.remove(old.getId());
                    break;
                }
            }
            // Each enqueue makes a fresh DownloadInfo, so run, bytes and created time start over.
            DownloadInfo download = new DownloadInfo(request, holder.configuration.namespace);
            holder.downloads.put(download.getId(), download);
            // With downloadOnEnqueue false the download waits as QUEUED until an action starts it,
            // but resume needs PAUSED and retry needs FAILED or CANCELLED.
            if (request.downloadOnEnqueue) {
                start(download, false);
            } else {
                change(download, Status.QUEUED);
            }
            answers.add(new Pair<>(request, Error.NONE));
        }
        // The callback receives the whole list once, after all requests are handled; a null
        // callback is allowed.
        if (listener != null) {
            main.post(() -> listener.call(answers));
        }
        return this;
    }

    public Fetch getDownloadsInGroup(int groupId, c.d.b.Callback<List<c.d.a.Download>> listener) {
        List<c.d.a.Download> group = new ArrayList<>();
        for (DownloadInfo download : holder.downloads.values()) {
            if (download.getGroup() == groupId) {
                group.add(download);
            }
        }
        main.post(() -> listener.call(group));
        return this;
    }

    public Fetch retry(int id) {
        return act(Action.RETRY, Collections.singletonList(id));
    }

    /**
     * Takes action on each known id; ActionTables' two tables number the single and the bulk actions alike.
     */
    private Fetch act(Action action, List<Integer> ids) {
        // Each action has a nonzero number in only one table, so the sum is that number: PAUSE_ALL
        // gives 0 + 4 = 4, and RETRY and RETRY_ALL give 5, which reaches the default case.
        int code = ActionTables.SINGLE[action.ordinal()] + ActionTables.BULK[action.ordinal()];
        for (int id : ids) {
            DownloadInfo download = holder.downloads.get(id);
            if (download == null) {
                continue;
            }
            int status = download.getStatus().ordinal();
            switch (code) {
                case 1: // cancel what has not ended
                    // Finished, cancelled, removed and deleted downloads are left alone; the entry
                    // stays in the map, so retry can restart it.
                    if (StatusTables.ENDED[status] == 0) {
                        stop(download);
                        change(download, Status.CANCELLED);
                    }
                    break;
                case 2: // delete, file too
                    // Stopping first means the transfer writes no further chunk; listeners still
                    // receive the object, though it has left the map.
                    stop(download);
                    holder.downloads.remove(id);
                    new File(download.getFile()).delete();
                    change(download, Status.DELETED);
                    break;
                case 3: // resume
                    if (download.getStatus() == Status.PAUSED) {
                        // A resume asks the server for the bytes after those already in the file.
                        start(download, true);
                    }
                    break;
                case 4: // pause what is queued or downloading
                    if (StatusTables.ACTIVE[status] != 0) {
                        stop(download);
                        change(download, Status.PAUSED);
                    }
                    break;
                default: // retry
                    // A retry starts from byte 0 and overwrites the file.
                    if (download.getStatus() == Status.FAILED || download.getStatus() == Status.CANCELLED) {
                        start(download, false);
                    }
            }
        }
        return this;
    }

    private void stop(DownloadInfo download) {
        // Incrementing under the download's lock waits for any chunk write in progress, so once
        // stop returns that transfer writes nothing more.
        synchronized (download) {
            download.run++;
        }
    }

    private void change(DownloadInfo download, Status status) {
        // The status is set at once, while listeners hear of it on a later turn of the main
        // looper.
        download.status = status;
        main.post(() -> listeners.forEach(listener -> listener.onStatusChanged(download)));
    }

    private void start(DownloadInfo download, boolean resume) {
        int run;
        synchronized (download) {
            // The new number makes any earlier transfer of this download stale, so it stops at its
            // next check.
            run = ++download.run;
        }
        download.error = Error.NONE;
        change(download, Status.QUEUED);
        // The executor runs at most the configured number of transfers at once; the rest wait in
        // its queue while reported as QUEUED.
        holder.executor.execute(() -> transfer(download, run, resume));
    }

    /**
     * Runs report on the main looper, unless the transfer numbered run has been stopped by then.
     */
    private void report(DownloadInfo download, int run, Runnable report) {
        main.post(() -> {
            // Compared when the post runs, not when it was made, so a stop between the two drops
            // the event.
            if (download.run == run) {
                report.run();
            }
        });
    }

    private void fail(DownloadInfo download, int run, Error error, Throwable throwable) {
        report(download, run, () -> {
            // Status and error are set only when the failure is reported, so a stale transfer's
            // failure leaves them unchanged.
            download.status = Status.FAILED;
            download.error = error;
            listeners.forEach(listener -> listener.onError(download, error, throwable));
        });
    }

    /**
     * Fetches the download into its file; a resume asks for the bytes after those on disk.
     */
    private void transfer(DownloadInfo download, int run, boolean resume) {
        File file = new File(download.getFile());
        DownloadBlock block = new DownloadBlock(download.getId());
        try {
            // A resume with an empty or missing file starts at 0 and sends no Range header.
            long from = resume ? file.length() : 0;
            HttpURLConnection connection = (HttpURLConnection) new URL(download.getUrl()).openConnection();
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(15_000);
            for (Map.Entry<String, String> header : download.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (from > 0) {
                connection.setRequestProperty("Range", "bytes=" + from + "-");
            }
            int code = connection.getResponseCode();
            // Any code outside 200 to 299 fails the download with a null throwable: 404 as
            // HTTP_NOT_FOUND and the rest as REQUEST_NOT_SUCCESSFUL.
            if (code / 100 != 2) {
                fail(download, run, code == HttpURLConnection.HTTP_NOT_FOUND ? Error.HTTP_NOT_FOUND
                        : Error.REQUEST_NOT_SUCCESSFUL, null);
                return;
            }
            // A server that ignores the range answers 200 with the whole body, so the file is
            // rewritten from the start; a 206 keeps the offset, so 4000 bytes on disk and a
            // 6000-byte body give a total of 10000.
            if (code != HttpURLConnection.HTTP_PARTIAL) {
                from = 0;
            }
            long length = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream()) {
                FileOutputStream out;
                synchronized (download) {
                    // Checked before the file is touched, so a transfer stopped during the request
                    // neither truncates nor appends to it.
                    if (download.run != run) {
                        return;
                    }
                    file.getParentFile().mkdirs();
                    out = new FileOutputStream(file, from > 0);
                    download.downloaded = from;
                    download.total = length < 0 ? -1 : from + length;
                }
                report(download, run, () -> {
                    download.status = Status.DOWNLOADING;
                    listeners.forEach(listener -> listener.onStarted(download, Collections.singletonList(block), 1));
                });
                try (out) {
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        synchronized (download) {
                            // Checked under the same lock stop uses, so a stopped transfer returns
                            // before writing this chunk, and both streams are closed on return.
                            if (download.run != run) {
                                return;
                            }
                            out.write(buffer, 0, read);
                            download.downloaded += read;
                        }
                        report(download, run,
                                () -> listeners.forEach(listener -> listener.onProgress(download, block, 1)));
                    }
                }
            }
            // Reached only when the body ended with no stop; total becomes the byte count, so
            // progress shows 100 even when the length was unknown.
            report(download, run, () -> {
                download.total = download.downloaded;
                change(download, Status.COMPLETED);
            });
        } catch (UnknownHostException e) {
            // The two IOException subclasses are caught first so they map to their own codes; any
            // other IOException becomes UNKNOWN_IO_ERROR.
            fail(download, run, Error.UNKNOWN_HOST, e);
        } catch (SocketTimeoutException e) {
            fail(download, run, Error.CONNECTION_TIMED_OUT, e);
        } catch (IOException e) {
            fail(download, run, Error.UNKNOWN_IO_ERROR, e);
        }
    }
}
