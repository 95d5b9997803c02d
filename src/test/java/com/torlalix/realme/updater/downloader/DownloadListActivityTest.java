/*
 * Runs DownloadListActivity and the download engine against a local UpdateServer that serves a
 * 100,000-byte fw.bin from a temporary folder. One test goes through the activity and waits until
 * its row reads COMPLETED at 100%. The others drive a Fetch whose configuration name is made
 * unique with System.nanoTime, and they read records back through NamespaceHolder. They cover
 * resuming from bytes already on disk, cancel then retry, delete versus remove, and a missing file
 * failing as HTTP_NOT_FOUND.
 */
package com.torlalix.realme.updater.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import app.update.server.UpdateServer;

import c.d.a.AbstractFetchListener;
import c.d.a.Download;
import c.d.a.Error;
import c.d.a.Fetch;
import c.d.a.FetchConfiguration;
import c.d.a.Request;
import c.d.a.Status;
import c.d.a.c0.f_2.NamespaceHolder;

import com.torlalix.realme.updater.Fixtures;
import com.torlalix.realme.updater.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadListActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final FetchConfiguration configuration = new FetchConfiguration("engine-test-" + System.nanoTime(), 2);
    private final Fetch fetch = Fetch.IMPL.getInstance(configuration);
    private final byte[] bytes = new byte[100_000];
    private UpdateServer server;

    @Before
    public void serve() throws Exception {
        // The first 50,000 bytes stay zero and the rest are 'b', so bytes taken from the wrong
        // offset change the result.
        Arrays.fill(bytes, 50_000, bytes.length, (byte) 'b');
        Files.write(folder.newFile("fw.bin").toPath(), bytes);
        server = new UpdateServer(folder.getRoot(), 0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void enqueuedLinkDownloadsIntoTheDownloadFolder() throws Exception {
        DownloadLinks.urls = new String[]{server.url() + "fw.bin"};
        DownloadListActivity activity = Robolectric.buildActivity(DownloadListActivity.class).setup().get();
        View rows = activity.findViewById(R.id.rcvDownloads);
        // The status view is checked for null first, because the list has no rows until the engine
        // reports the download.
        Fixtures.until(() -> rows.findViewById(R.id.txtStatus) != null && text(rows, R.id.txtStatus).equals("COMPLETED"));
        assertEquals("fw.bin 100%", text(rows, R.id.txtFileName) + " " + text(rows, R.id.txtPercent));
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "fw.bin");
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
    }

    private static String text(View rows, int id) {
        return ((TextView) rows.findViewById(id)).getText().toString();
    }

    private Request enqueue(String name, boolean start) {
        // The start flag is part of the target name, so two requests for the same URL get separate
        // files, e.g. got-falsefw.bin and got-truefw.bin.
        Request request = new Request(server.url() + name, new File(folder.getRoot(), "got-" + start + name).getPath());
        request.downloadOnEnqueue = start;
        fetch.enqueue(Collections.singletonList(request), null);
        return request;
    }

    private Download download(Request request) {
        // Reads the engine's stored record directly, so no callback is needed to check the status.
        return NamespaceHolder.get(configuration).downloads.get(request.getId());
    }

    @Test
    public void resumeKeepsTheBytesOnDiskAndFetchesTheRest() throws Exception {
        Request request = enqueue("fw.bin", false);
        fetch.pause(request.getId());
        assertEquals(Status.PAUSED, download(request).getStatus());
        File file = new File(request.getFile());
        Files.write(file.toPath(), new byte[60_000]);

        fetch.resume(request.getId());
        Fixtures.until(() -> download(request).getStatus() == Status.COMPLETED);
        // The expected file is 60,000 zeros followed by the served 'b' bytes; a full re-download
        // would put 'b' in bytes 50,000 to 59,999 instead.
        Arrays.fill(bytes, 0, 60_000, (byte) 0);
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
        assertEquals(100, download(request).getProgress());
    }

    @Test
    public void cancelRetryDeleteAndRemove() throws Exception {
        Request cancelled = enqueue("fw.bin", false);
        fetch.cancel(cancelled.getId());
        assertEquals(Status.CANCELLED, download(cancelled).getStatus());
        fetch.retry(cancelled.getId());
        // The retried cancelled request and a second, started request for the same URL must both
        // reach COMPLETED.
        Request kept = enqueue("fw.bin", true);
        Fixtures.until(() -> download(cancelled).getStatus() == Status.COMPLETED
                && download(kept).getStatus() == Status.COMPLETED);

        // delete must remove the downloaded file while remove keeps it, and afterwards the query
        // for group 0 must answer with an empty list.
        fetch.delete(cancelled.getId());
        fetch.remove(kept.getId());
        assertFalse(new File(cancelled.getFile()).exists());
        assertTrue(new File(kept.getFile()).exists());
        List<List<Download>> answers = new ArrayList<>();
        fetch.getDownloadsInGroup(0, answers::add);
        Fixtures.until(() -> !answers.isEmpty());
        assertEquals(Collections.emptyList(), answers.get(0));
    }

    @Test
    public void missingFileFailsWithNotFound() throws Exception {
        List<Error> errors = new ArrayList<>();
        fetch.addListener(new AbstractFetchListener() {
            @Override
            public void onError(Download download, Error error, Throwable throwable) {
                errors.add(error);
            }
        });
        Request request = enqueue("missing.bin", true);
        Fixtures.until(() -> !errors.isEmpty());
        // Exactly one onError call is expected, with HTTP_NOT_FOUND for a file that is not in the
        // folder.
        assertEquals(Collections.singletonList(Error.HTTP_NOT_FOUND), errors);
        assertEquals(Status.FAILED, download(request).getStatus());
    }
}
