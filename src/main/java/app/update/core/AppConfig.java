/*
 * Static state shared across screens: the selected update item, update JSON, current device,
 * dark-mode flag and server base URL.
 */
package app.update.core;

import org.json.JSONArray;

public class AppConfig {
    public static com.torlalix.realme.updater.activity.version.UpdateItem currentItem;
    public static JSONArray updateJson;
    public static com.torlalix.realme.updater.activity.device.DeviceInfo currentDevice;
    /**
     * Written by AppUtils.detectDarkMode and false until that runs.
     */
    public static boolean darkMode;
    public static String serverUrl = "https://api.updater.example/realme/";
}
