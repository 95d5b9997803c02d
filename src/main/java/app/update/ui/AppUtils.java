/*
 * Static helpers that take a Context: a theme check that writes the shared AppConfig flag, a
 * first-run flag, an installer-source check, and a connectivity check that shows a retry dialog
 * when offline. isFirstRun and markFirstRunDone use the same private "Preference" file and the
 * same key. The flag therefore reads true until markFirstRunDone has run once.
 */
package app.update.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import com.torlalix.realme.updater.R;

import app.update.core.AppConfig;

import java.util.Arrays;
import java.util.List;

public class AppUtils {

    public static void detectDarkMode(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // Masking keeps only the night bits of uiMode, so any value other than night-yes,
        // including undefined, counts as light.
        int currentNightMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_YES:
                AppConfig.darkMode = true;
                // Night mode is active, we're using dark theme
                break;
            default:
                AppConfig.darkMode = false;
        }
    }

    public static boolean isFirstRun(Context context) {
        // Defaults to true when the key has never been written.
        return context.getSharedPreferences("Preference", Context.MODE_PRIVATE).getBoolean(context.getString(R.string.key_first_run), true);
    }

    public static boolean isInstalledFromPlayStore(final Context context) {
        final List<String> playStorePackages = Arrays.asList("com.android.vending", "com.google.android.feedback");

        final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A null installer name returns false before the list lookup.
        return installerPackageName != null && playStorePackages.contains(installerPackageName);
    }

    public static boolean checkNetworkConnection(final Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A missing active network counts as offline.
        boolean isConnected = cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isConnected();

        final AlertDialog.Builder noNetworkBuilder = new AlertDialog.Builder(context);

        if (!isConnected) {
            noNetworkBuilder.setMessage(R.string.msg_not_connected);
            noNetworkBuilder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // Retry runs the whole check again, so a device that is still offline gets a
                    // fresh dialog each time.
                    checkNetworkConnection(context);
                }
            });
        }
        // Built once the message and button are set, so the dialog carries them.
        final AlertDialog noNetworkDialog = noNetworkBuilder.create();
        if (!isConnected) {
            noNetworkDialog.show();
        } else {
            noNetworkDialog.dismiss();
        }
        return isConnected;
    }

    public static void markFirstRunDone(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("Preference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(context.getString(R.string.key_first_run),false);
        // apply writes to disk asynchronously but updates the in-memory value at once, so
        // isFirstRun sees false immediately afterwards.
        editor.apply();
    }
}
