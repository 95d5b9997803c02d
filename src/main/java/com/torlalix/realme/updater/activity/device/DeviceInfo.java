/*
 * Holds one device's name, image URL and updates array, all fixed at construction. The array is
 * stored as given, without a copy, so any change made through getUpdates is seen by every holder
 * of that same array.
 */
package com.torlalix.realme.updater.activity.device;

import org.json.JSONArray;

/**
 * One phone model from devices.json: its name, image URL ("" for none) and its updates array.
 */
public class DeviceInfo {
    private final String name;
    private final String imageUrl;
    private final JSONArray updates;

    public DeviceInfo(String name, String imageUrl, JSONArray updates) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.updates = updates;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public JSONArray getUpdates() {
        return updates;
    }
}
