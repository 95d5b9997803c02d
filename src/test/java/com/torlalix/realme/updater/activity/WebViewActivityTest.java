/*
 * Checks that WebViewActivity loads its url extra into the WebView. A download started by the page
 * must replace DownloadLinks.urls with just that URL and start DownloadListActivity.
 */
package com.torlalix.realme.updater.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.torlalix.realme.updater.R;
import com.torlalix.realme.updater.downloader.DownloadLinks;
import com.torlalix.realme.updater.downloader.DownloadListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void loadsTheUrlAndHandsItsDownloadsToTheDownloadList() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("url", "http://updates.invalid/")).setup().get();
        WebView webView = activity.findViewById(R.id.advancedWebView);
        assertEquals("http://updates.invalid/", shadowOf(webView).getLastLoadedUrl());

        // The listener is called directly with an empty user agent, disposition and MIME type and
        // a length of 9, so only the URL argument has to be used.
        shadowOf(webView).getDownloadListener().onDownloadStart("http://updates.invalid/fw.zip", "", "", "", 9);
        assertArrayEquals(new String[]{"http://updates.invalid/fw.zip"}, DownloadLinks.urls);
        assertEquals(DownloadListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
