/*
 * Lists the downloads of one group and starts new ones. onCreate sets up the list and registers a
 * listener, then asks for the group's existing downloads. In that answer's callback it builds and
 * enqueues one request per shared URL. Every listener event and every existing download goes
 * through show, which stores the download by id in an insertion-ordered map and redraws all rows,
 * so a row keeps its place while its status and percent change. Rows are read from that map by
 * position, and a tap maps the download's status to pause, resume or retry.
 */
package com.torlalix.realme.updater.downloader;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlalix.realme.updater.R;

import c.d.a.AbstractFetchListener;
import c.d.a.Download;
import c.d.a.Error;
import c.d.a.Fetch;
import c.d.a.FetchConfiguration;
import c.d.a.Request;
import c.d.b.DownloadBlock;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the downloads of its group, then enqueues DownloadLinks.urls into the app's download folder. Each row
 * shows a download's file name, status and percent; a tap pauses, resumes or retries it.
 */
public class DownloadListActivity extends AppCompatActivity {
    /**
     * Requests made here are tagged with this group, and the start-up listing asks only for it;
     * listener events are not filtered by group.
     */
    private static final int GROUP = 1;
    /**
     * Keyed by id, so repeated events for one download replace its entry. First-seen order decides
     * the row positions.
     */
    private final Map<Integer, Download> downloads = new LinkedHashMap<>();
    private final DownloadAdapter adapter = new DownloadAdapter();
    private Fetch fetch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_list);
        RecyclerView downloadList = findViewById(R.id.rcvDownloads);
        downloadList.setLayoutManager(new LinearLayoutManager(this));
        downloadList.setAdapter(adapter);

        fetch = Fetch.IMPL.getInstance(new FetchConfiguration("downloads", 2));
        // The listener is added before the group query, so the requests enqueued in its callback
        // report to show from their first event.
        fetch.addListener(new AbstractFetchListener() {
            @Override
            public void onStarted(Download download, List<? extends DownloadBlock> list, int totalBlocks) {
                show(download);
            }

            @Override
            public void onError(Download download, Error error, Throwable throwable) {
                show(download);
            }

            @Override
            public void onProgress(Download download, DownloadBlock downloadBlock, int totalBlocks) {
                show(download);
            }

            @Override
            public void onStatusChanged(Download download) {
                show(download);
            }
        });
        // Existing downloads are shown before anything is enqueued, so they take the first rows
        // and new ones follow. An empty urls array gives an empty request list.
        fetch.getDownloadsInGroup(GROUP, group -> {
            for (Download download : group) {
                show(download);
            }
            File folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            List<Request> requests = new ArrayList<>();
            for (String url : DownloadLinks.urls) {
                // The saved name is the URL's last path segment, e.g. a URL ending in /fw.bin is
                // saved as fw.bin in the app's download folder. Two URLs with the same last
                // segment get the same target path.
                Request request = new Request(url, new File(folder, Uri.parse(url).getLastPathSegment()).getPath());
                request.group = GROUP;
                requests.add(request);
            }
            fetch.enqueue(requests, null);
        });
    }

    private void show(Download download) {
        downloads.put(download.getId(), download);
        adapter.notifyDataSetChanged();
    }

    /**
     * Position n is the n-th download in first-seen order, e.g. if ids 7 and then 3 were shown,
     * position 1 is download 3.
     */
    private Download row(int position) {
        return new ArrayList<>(downloads.values()).get(position);
    }

    private void tap(Download download) {
        switch (download.getStatus()) {
            case QUEUED:
            case DOWNLOADING:
                fetch.pause(download.getId());
                break;
            case PAUSED:
                fetch.resume(download.getId());
                break;
            case FAILED:
            case CANCELLED:
                fetch.retry(download.getId());
                break;
            // Other statuses, such as COMPLETED, fall through here, so a tap on them does nothing.
            default:
        }
    }

    private class DownloadAdapter extends RecyclerView.Adapter<RowHolder> {
        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download, parent, false));
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            Download download = row(position);
            holder.fileName.setText(new File(download.getFile()).getName());
            holder.status.setText(download.getStatus().name());
            // A negative progress shows an empty cell instead of e.g. "-1%"; 42 shows as "42%".
            holder.percent.setText(download.getProgress() < 0 ? "" : download.getProgress() + "%");
        }

        @Override
        public int getItemCount() {
            return downloads.size();
        }
    }

    private class RowHolder extends RecyclerView.ViewHolder {
        final TextView fileName, status, percent;

        RowHolder(View itemView) {
            super(itemView);
            fileName = itemView.findViewById(R.id.txtFileName);
            status = itemView.findViewById(R.id.txtStatus);
            percent = itemView.findViewById(R.id.txtPercent);
            // The position becomes a download only at tap time, so the tap acts on whichever
            // download is at that row then.
            itemView.setOnClickListener(clicked -> tap(row(getAdapterPosition())));
        }
    }
}
