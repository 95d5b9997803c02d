/*
 * Loads the device list on a background thread and shows it in a RecyclerView. A tap stores the
 * device and its updates array in AppConfig, then opens VersionListActivity with the array as a
 * string extra.
 */
package com.torlalix.realme.updater.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlalix.realme.updater.R;
import com.torlalix.realme.updater.activity.device.DeviceAdapter;
import com.torlalix.realme.updater.activity.device.DeviceInfo;

import app.update.core.AppConfig;
import app.update.ui.AppUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The launcher: lists the devices of AppConfig.serverUrl's devices.json; a tap opens the device's versions.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Shared with the adapter, so it is changed only on the UI thread, and the adapter is notified
     * afterwards.
     */
    private final List<DeviceInfo> devices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DeviceAdapter deviceAdapter = new DeviceAdapter(this, devices);
        deviceAdapter.setListener(device -> {
            AppConfig.currentDevice = device;
            AppConfig.updateJson = device.getUpdates();
            startActivity(new Intent(this, VersionListActivity.class)
                    .putExtra("versionList", device.getUpdates().toString()));
        });
        RecyclerView deviceList = findViewById(R.id.rcvDevices);
        deviceList.setLayoutManager(new LinearLayoutManager(this));
        deviceList.setAdapter(deviceAdapter);

        // Without a connection nothing is requested and the list stays empty.
        if (AppUtils.checkNetworkConnection(this)) {
            // The request runs off the main thread, where Android forbids network access.
            new Thread(() -> {
                List<DeviceInfo> loaded = loadDevices();
                runOnUiThread(() -> {
                    devices.addAll(loaded);
                    deviceAdapter.notifyDataSetChanged();
                });
            }).start();
        }
    }

    private static List<DeviceInfo> loadDevices() {
        List<DeviceInfo> loaded = new ArrayList<>();
        // The name is appended with no separator, so serverUrl has to end with a slash.
        try (InputStream in = new URL(AppConfig.serverUrl + "devices.json").openStream()) {
            // The \A delimiter makes the whole body one token, which is parsed as a single JSON
            // array.
            JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject device = array.getJSONObject(i);
                // Each object needs name, image and updates; a missing key throws JSONException,
                // which ends the loop and keeps the devices read before it.
                loaded.add(new DeviceInfo(device.getString("name"), device.getString("image"),
                        device.getJSONArray("updates")));
            }
        } catch (IOException | JSONException e) {
            Log.e("MainActivity", "devices.json not loaded", e);
        }
        return loaded;
    }
}
