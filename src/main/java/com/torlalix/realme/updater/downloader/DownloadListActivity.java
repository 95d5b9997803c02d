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

import c.d.a.a_2;
import c.d.a.d_2;
import c.d.a.h;
import c.d.a.i;
import c.d.a.j;
import c.d.a.x;
import c.d.b.c_2;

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
    private static final int GROUP = 1;
    private final Map<Integer, d_2> downloads = new LinkedHashMap<>();
    private final DownloadAdapter adapter = new DownloadAdapter();
    private i fetch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_list);
        RecyclerView downloadList = findViewById(R.id.rcvDownloads);
        downloadList.setLayoutManager(new LinearLayoutManager(this));
        downloadList.setAdapter(adapter);

        fetch = i.a.a(new j("downloads", 2));
        fetch.u(new a_2() {
            @Override
            public void a(d_2 download, List<? extends c_2> list, int totalBlocks) {
                show(download);
            }

            @Override
            public void c(d_2 download, h error, Throwable throwable) {
                show(download);
            }

            @Override
            public void d(d_2 download, c_2 downloadBlock, int totalBlocks) {
                show(download);
            }

            @Override
            public void u(d_2 download) {
                show(download);
            }
        });
        fetch.w(GROUP, group -> {
            for (d_2 download : group) {
                show(download);
            }
            File folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            List<x> requests = new ArrayList<>();
            for (String url : DownloadLinks.urls) {
                x request = new x(url, new File(folder, Uri.parse(url).getLastPathSegment()).getPath());
                request.group = GROUP;
                requests.add(request);
            }
            fetch.v(requests, null);
        });
    }

    private void show(d_2 download) {
        downloads.put(download.getId(), download);
        adapter.notifyDataSetChanged();
    }

    private d_2 row(int position) {
        return new ArrayList<>(downloads.values()).get(position);
    }

    private void tap(d_2 download) {
        switch (download.f()) {
            case QUEUED:
            case DOWNLOADING:
                fetch.t(download.getId());
                break;
            case PAUSED:
                fetch.s(download.getId());
                break;
            case FAILED:
            case CANCELLED:
                fetch.x(download.getId());
                break;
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
            d_2 download = row(position);
            holder.fileName.setText(new File(download.c()).getName());
            holder.status.setText(download.f().name());
            holder.percent.setText(download.L() < 0 ? "" : download.L() + "%");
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
            itemView.setOnClickListener(clicked -> tap(row(getAdapterPosition())));
        }
    }
}
