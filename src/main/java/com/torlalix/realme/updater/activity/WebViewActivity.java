/*
 * Loads the URL from the "url" intent extra into an AdvancedWebView with mixed content disallowed.
 * Of its callbacks, only the download request does anything: it hands the requested link to
 * DownloadListActivity.
 */
package com.torlalix.realme.updater.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torlalix.realme.updater.R;
import com.torlalix.realme.updater.downloader.DownloadListActivity;
import com.torlalix.realme.updater.downloader.DownloadLinks;

import im.delight.android.webview.AdvancedWebView;

public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        AdvancedWebView advancedWebView = findViewById(R.id.advancedWebView);
        advancedWebView.setListener(this, new AdvancedWebView.Listener() {

            @Override
            public void onPageFinished(String url) {

            }

            @Override
            public void onExternalPageRequest(String url) {

            }

            @Override
            public void onPageError(int errorCode, String description, String failingUrl) {

            }

            @Override
            public void onPageStarted(String url, Bitmap favicon) {

            }

            @Override
            public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
                // The link travels through the static DownloadLinks.urls as a one-element array,
                // replacing any earlier array, and the Intent carries no extras.
                DownloadLinks.urls = new String[]{url};
                startActivity(new Intent(WebViewActivity.this, DownloadListActivity.class));
            }
        });
        advancedWebView.setMixedContentAllowed(false);
        advancedWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
