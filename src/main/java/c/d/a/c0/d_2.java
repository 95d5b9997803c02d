package c.d.a.c0;

import android.os.Handler;
import android.os.Looper;

import c.d.a.b_2;
import c.d.a.e_2;
import c.d.a.f_2;
import c.d.a.h;
import c.d.a.i;
import c.d.a.p;
import c.d.a.x;
import c.d.a.z;
import c.d.a.c0.f_2.d_4;
import c.d.b.c_2;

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
 * The download engine over one holder (d_4): HTTP transfers to each request's file on the holder's executor.
 * Actions are called on the main looper; every listener call and callback runs there too.
 */
public final class d_2 implements i {
    private final d_4 holder;
    private final List<p> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private d_2(d_4 holder) {
        this.holder = holder;
    }

    /**
     * Makes engines.
     */
    public static final class n {
        public static d_2 a(d_4 holder) {
            return new d_2(holder);
        }
    }

    public i a(List<Integer> list) {
        return act(e_2.a_2.CANCEL_ALL, list);
    }

    public i b(List<Integer> list) {
        return act(e_2.a_2.DELETE_ALL, list);
    }

    public i g(List<Integer> list) {
        return act(e_2.a_2.RESUME_ALL, list);
    }

    public i h(int id) {
        return act(e_2.a_2.CANCEL, Collections.singletonList(id));
    }

    public i m(List<Integer> list) {
        return act(e_2.a_2.PAUSE_ALL, list);
    }

    public i p(List<Integer> list) {
        return act(e_2.a_2.RETRY_ALL, list);
    }

    public i q(int id) {
        return act(e_2.a_2.DELETE, Collections.singletonList(id));
    }

    public boolean r() {
        return false;
    }

    /**
     * Forgets the download and keeps its file.
     */
    public i remove(int id) {
        a download = holder.downloads.remove(id);
        if (download != null) {
            stop(download);
            change(download, z.REMOVED);
        }
        return this;
    }

    public i s(int id) {
        return act(e_2.a_2.RESUME, Collections.singletonList(id));
    }

    public i t(int id) {
        return act(e_2.a_2.PAUSE, Collections.singletonList(id));
    }

    public i u(p listener) {
        listeners.add(listener);
        return this;
    }

    /**
     * Enqueues each request; a download of the same file is replaced.
     */
    public i v(List<? extends x> requests, c.d.b.n<List<Pair<x, h>>> listener) {
        List<Pair<x, h>> answers = new ArrayList<>();
        for (x request : requests) {
            for (a old : holder.downloads.values()) {
                if (old.c().equals(request.getFile())) {
                    stop(old);
                    holder.downloads.remove(old.getId());
                    break;
                }
            }
            a download = new a(request, holder.configuration.namespace);
            holder.downloads.put(download.getId(), download);
            if (request.downloadOnEnqueue) {
                start(download, false);
            } else {
                change(download, z.QUEUED);
            }
            answers.add(new Pair<>(request, h.NONE));
        }
        if (listener != null) {
            main.post(() -> listener.a(answers));
        }
        return this;
    }

    public i w(int groupId, c.d.b.n<List<c.d.a.d_2>> listener) {
        List<c.d.a.d_2> group = new ArrayList<>();
        for (a download : holder.downloads.values()) {
            if (download.D() == groupId) {
                group.add(download);
            }
        }
        main.post(() -> listener.a(group));
        return this;
    }

    public i x(int id) {
        return act(e_2.a_2.RETRY, Collections.singletonList(id));
    }

    /**
     * Takes action on each known id; b_2's two tables number the single and the bulk actions alike.
     */
    private i act(e_2.a_2 action, List<Integer> ids) {
        int code = b_2.$SwitchMap$c$d$a$e_2$a_2[action.ordinal()] + b_2.$SwitchMap$c$d$a$e_2$a_2$[action.ordinal()];
        for (int id : ids) {
            a download = holder.downloads.get(id);
            if (download == null) {
                continue;
            }
            int status = download.f().ordinal();
            switch (code) {
                case 1: // cancel what has not ended
                    if (f_2.$SwitchMap$c$d$a$z$$[status] == 0) {
                        stop(download);
                        change(download, z.CANCELLED);
                    }
                    break;
                case 2: // delete, file too
                    stop(download);
                    holder.downloads.remove(id);
                    new File(download.c()).delete();
                    change(download, z.DELETED);
                    break;
                case 3: // resume
                    if (download.f() == z.PAUSED) {
                        start(download, true);
                    }
                    break;
                case 4: // pause what is queued or downloading
                    if (f_2.$SwitchMap$c$d$a$z[status] != 0) {
                        stop(download);
                        change(download, z.PAUSED);
                    }
                    break;
                default: // retry
                    if (download.f() == z.FAILED || download.f() == z.CANCELLED) {
                        start(download, false);
                    }
            }
        }
        return this;
    }

    private void stop(a download) {
        synchronized (download) {
            download.run++;
        }
    }

    private void change(a download, z status) {
        download.status = status;
        main.post(() -> listeners.forEach(listener -> listener.u(download)));
    }

    private void start(a download, boolean resume) {
        int run;
        synchronized (download) {
            run = ++download.run;
        }
        download.error = h.NONE;
        change(download, z.QUEUED);
        holder.executor.execute(() -> transfer(download, run, resume));
    }

    /**
     * Runs report on the main looper, unless the transfer numbered run has been stopped by then.
     */
    private void report(a download, int run, Runnable report) {
        main.post(() -> {
            if (download.run == run) {
                report.run();
            }
        });
    }

    private void fail(a download, int run, h error, Throwable throwable) {
        report(download, run, () -> {
            download.status = z.FAILED;
            download.error = error;
            listeners.forEach(listener -> listener.c(download, error, throwable));
        });
    }

    /**
     * Fetches the download into its file; a resume asks for the bytes after those on disk.
     */
    private void transfer(a download, int run, boolean resume) {
        File file = new File(download.c());
        c_2 block = new c_2(download.getId());
        try {
            long from = resume ? file.length() : 0;
            HttpURLConnection connection = (HttpURLConnection) new URL(download.getUrl()).openConnection();
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(15_000);
            for (Map.Entry<String, String> header : download.e().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (from > 0) {
                connection.setRequestProperty("Range", "bytes=" + from + "-");
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                fail(download, run, code == 404 ? h.HTTP_NOT_FOUND : h.REQUEST_NOT_SUCCESSFUL, null);
                return;
            }
            if (code != HttpURLConnection.HTTP_PARTIAL) {
                from = 0;
            }
            long length = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream()) {
                FileOutputStream out;
                synchronized (download) {
                    if (download.run != run) {
                        return;
                    }
                    file.getParentFile().mkdirs();
                    out = new FileOutputStream(file, from > 0);
                    download.downloaded = from;
                    download.total = length < 0 ? -1 : from + length;
                }
                report(download, run, () -> {
                    download.status = z.DOWNLOADING;
                    listeners.forEach(listener -> listener.a(download, Collections.singletonList(block), 1));
                });
                try (out) {
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        synchronized (download) {
                            if (download.run != run) {
                                return;
                            }
                            out.write(buffer, 0, read);
                            download.downloaded += read;
                        }
                        report(download, run, () -> listeners.forEach(listener -> listener.d(download, block, 1)));
                    }
                }
            }
            report(download, run, () -> {
                download.total = download.downloaded;
                change(download, z.COMPLETED);
            });
        } catch (UnknownHostException e) {
            fail(download, run, h.UNKNOWN_HOST, e);
        } catch (SocketTimeoutException e) {
            fail(download, run, h.CONNECTION_TIMED_OUT, e);
        } catch (IOException e) {
            fail(download, run, h.UNKNOWN_IO_ERROR, e);
        }
    }
}
