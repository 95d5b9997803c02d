/*
 * Tests VersionListActivity with two updates that are both stored in AppConfig and passed as the
 * versionList extra. A row tap opens a DownloadDetailsDialog, and its download button must hand
 * that update's URL on to DownloadListActivity. The other cases cover building the list from the
 * extra alone, finishing on back, and DownloadActivity closing once its dialog is dismissed.
 */
package com.torlalix.realme.updater.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlalix.realme.updater.R;
import com.torlalix.realme.updater.activity.device.DeviceInfo;
import com.torlalix.realme.updater.activity.version.UpdateItem;
import com.torlalix.realme.updater.downloader.DownloadLinks;
import com.torlalix.realme.updater.downloader.DownloadListActivity;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.update.core.AppConfig;
import app.update.ui.DownloadDetailsDialog;

@RunWith(RobolectricTestRunner.class)
public class VersionListActivityTest {
    /**
     * Only the second update carries a full quoted URL, and the download button must copy exactly
     * that URL into DownloadLinks.urls.
     */
    private static final String UPDATES = "[{date:d1,download:u1,md5:m1,region:Global,size:1,system:s,version:A.10,changelog:c},"
            + "{date:d2,download:'http://updates.invalid/u2.bin',md5:m2,region:India,size:2,system:s,version:A.11,changelog:c}]";
    private VersionListActivity activity;

    @Before
    public void open() throws Exception {
        AppConfig.updateJson = new JSONArray(UPDATES);
        // The device gets the very array stored in AppConfig.updateJson, as MainActivityTest
        // expects after a device tap.
        AppConfig.currentDevice = new DeviceInfo("Phone One", "", AppConfig.updateJson);
        activity = Robolectric.buildActivity(VersionListActivity.class,
                new Intent().putExtra("versionList", UPDATES)).setup().get();
    }

    @Test
    public void rowOpensDetailsWhoseDownloadGoesToTheDownloadList() {
        assertEquals("Phone One", ((TextView) activity.findViewById(R.id.txtDevice)).getText().toString());
        ViewGroup rows = activity.findViewById(R.id.rcvVersionList);
        assertEquals(2, rows.getChildCount());
        // Row 1 is the second update, so rows keep the array's order. Each row reads region, date
        // and version joined by " - ".
        assertEquals("India - d2 - A.11", ((TextView) rows.getChildAt(1)).getText().toString());

        rows.getChildAt(1).performClick();
        DownloadDetailsDialog dialog = (DownloadDetailsDialog) ShadowDialog.getLatestDialog();
        assertEquals("MD5: m2", dialog.md5Text.getText().toString());
        dialog.downloadButton.performClick();
        // One click must dismiss the dialog, replace DownloadLinks.urls with a one-element array
        // and start the list activity.
        assertFalse(dialog.isShowing());
        assertArrayEquals(new String[]{"http://updates.invalid/u2.bin"}, DownloadLinks.urls);
        assertEquals(DownloadListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listComesFromTheIntentWhenNoneIsStored() {
        // With the stored array cleared, a newly built activity must still show both rows, read
        // from the versionList extra.
        AppConfig.updateJson = null;
        ViewGroup rows = Robolectric.buildActivity(VersionListActivity.class,
                new Intent().putExtra("versionList", UPDATES)).setup().get().findViewById(R.id.rcvVersionList);
        assertEquals(2, rows.getChildCount());
    }

    @Test
    public void backShowsTheInterstitialThenFinishes() {
        // Only finishing is asserted; the interstitial itself is not checked.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectedVersionShowsInDownloadActivityUntilClosed() {
        activity.onVersionSelected(new UpdateItem("d", "u", "m", "Global", "1", "s", "v", "c"));
        DownloadActivity download = Robolectric.buildActivity(DownloadActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        DownloadDetailsDialog dialog = (DownloadDetailsDialog) ShadowDialog.getLatestDialog();
        assertEquals("Region: Global", dialog.regionText.getText().toString());
        dialog.dismiss();
        // Idling lets the dismiss callback run before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(download.isFinishing());
    }
}
