/*
 * Runnable entry point: main runs this single Robolectric test through JUnitCore, prints each
 * failure's trace and exits with 0 on success and 1 otherwise. The test waits up to ten seconds
 * for at least one device row and then prints every row's name.
 */
package com.torlalix.realme.updater;

import android.view.ViewGroup;
import android.widget.TextView;

import app.update.core.AppConfig;
import app.update.server.UpdateServer;

import com.torlalix.realme.updater.activity.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: serves stubs/server on 127.0.0.1:8765, points AppConfig.serverUrl at it, runs MainActivity under
 * Robolectric and prints the device list once it has loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void showDeviceList() throws Exception {
        // The folder is resolved from the working directory, and the fixed port makes the start
        // fail if that port is already in use.
        UpdateServer server = new UpdateServer(new File("stubs/server"), 8765);
        AppConfig.serverUrl = server.url();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup devices = activity.findViewById(R.id.rcvDevices);
        Fixtures.until(() -> devices.getChildCount() > 0);
        // The server is stopped before printing, because the names are already held in the views.
        server.stop();
        for (int row = 0; row < devices.getChildCount(); row++) {
            System.out.println(((TextView) devices.getChildAt(row).findViewById(R.id.txtDeviceName)).getText());
        }
    }
}
