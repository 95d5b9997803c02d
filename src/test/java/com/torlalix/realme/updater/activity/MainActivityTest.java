/*
 * Tests the device list end to end. A two-device devices.json is written to a temporary folder and
 * served on a free port (0 lets the system pick one), and AppConfig.serverUrl is pointed at it
 * before the activity starts. Tapping the second row must start VersionListActivity with that
 * device's updates as the versionList extra. It must also set AppConfig.currentDevice and
 * AppConfig.updateJson to that device and its updates.
 */
package com.torlalix.realme.updater.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.update.core.AppConfig;
import app.update.server.UpdateServer;

import com.torlalix.realme.updater.Fixtures;
import com.torlalix.realme.updater.R;

import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsTheDevicesAndOpensTheTappedOnesVersions() throws Exception {
        // Keys and values are unquoted, which org.json's lenient parser accepts. The extra
        // expected later is the strict form, with every key and string quoted.
        Files.writeString(folder.newFile("devices.json").toPath(),
                "[{name:One,image:'',updates:[]},{name:Two,image:'',updates:[{date:d}]}]");
        UpdateServer server = new UpdateServer(folder.getRoot(), 0);
        AppConfig.serverUrl = server.url();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup rows = activity.findViewById(R.id.rcvDevices);
        Fixtures.until(() -> rows.getChildCount() == 2);
        server.stop();
        assertEquals("Two", ((TextView) rows.getChildAt(1).findViewById(R.id.txtDeviceName)).getText().toString());

        rows.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VersionListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("[{\"date\":\"d\"}]", started.getStringExtra("versionList"));
        assertEquals("Two", AppConfig.currentDevice.getName());
        assertEquals(AppConfig.currentDevice.getUpdates(), AppConfig.updateJson);
    }
}
