package com.torlalix.realme.updater.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import app.update.server.UpdateServer;

import c.d.a.a_2;
import c.d.a.d_2;
import c.d.a.h;
import c.d.a.i;
import c.d.a.j;
import c.d.a.x;
import c.d.a.z;
import c.d.a.c0.f_2.d_4;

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
    private final j configuration = new j("engine-test-" + System.nanoTime(), 2);
    private final i fetch = i.a.a(configuration);
    private final byte[] bytes = new byte[100_000];
    private UpdateServer server;

    @Before
    public void serve() throws Exception {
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
        Fixtures.until(() -> rows.findViewById(R.id.txtStatus) != null && text(rows, R.id.txtStatus).equals("COMPLETED"));
        assertEquals("fw.bin 100%", text(rows, R.id.txtFileName) + " " + text(rows, R.id.txtPercent));
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "fw.bin");
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
    }

    private static String text(View rows, int id) {
        return ((TextView) rows.findViewById(id)).getText().toString();
    }

    private x enqueue(String name, boolean start) {
        x request = new x(server.url() + name, new File(folder.getRoot(), "got-" + start + name).getPath());
        request.downloadOnEnqueue = start;
        fetch.v(Collections.singletonList(request), null);
        return request;
    }

    private d_2 download(x request) {
        return d_4.a(configuration).downloads.get(request.getId());
    }

    @Test
    public void resumeKeepsTheBytesOnDiskAndFetchesTheRest() throws Exception {
        x request = enqueue("fw.bin", false);
        fetch.t(request.getId());
        assertEquals(z.PAUSED, download(request).f());
        File file = new File(request.getFile());
        Files.write(file.toPath(), new byte[60_000]);

        fetch.s(request.getId());
        Fixtures.until(() -> download(request).f() == z.COMPLETED);
        Arrays.fill(bytes, 0, 60_000, (byte) 0);
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
        assertEquals(100, download(request).L());
    }

    @Test
    public void cancelRetryDeleteAndRemove() throws Exception {
        x cancelled = enqueue("fw.bin", false);
        fetch.h(cancelled.getId());
        assertEquals(z.CANCELLED, download(cancelled).f());
        fetch.x(cancelled.getId());
        x kept = enqueue("fw.bin", true);
        Fixtures.until(() -> download(cancelled).f() == z.COMPLETED && download(kept).f() == z.COMPLETED);

        fetch.q(cancelled.getId());
        fetch.remove(kept.getId());
        assertFalse(new File(cancelled.getFile()).exists());
        assertTrue(new File(kept.getFile()).exists());
        List<List<d_2>> answers = new ArrayList<>();
        fetch.w(0, answers::add);
        Fixtures.until(() -> !answers.isEmpty());
        assertEquals(Collections.emptyList(), answers.get(0));
    }

    @Test
    public void missingFileFailsWithNotFound() throws Exception {
        List<h> errors = new ArrayList<>();
        fetch.u(new a_2() {
            @Override
            public void c(d_2 download, h error, Throwable throwable) {
                errors.add(error);
            }
        });
        x request = enqueue("missing.bin", true);
        Fixtures.until(() -> !errors.isEmpty());
        assertEquals(Collections.singletonList(h.HTTP_NOT_FOUND), errors);
        assertEquals(z.FAILED, download(request).f());
    }
}
