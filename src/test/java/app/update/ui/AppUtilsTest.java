/*
 * Robolectric tests for AppUtils and AdLoader on the shared application context. Dark mode must
 * follow the night qualifier both ways into AppConfig.darkMode. The first-run flag must read true
 * until it is marked done. Only the one installer name counts as a store install. With no active
 * network, the check must return false and show the not-connected message, and that dialog's
 * positive button must close it and open a fresh one.
 */
package app.update.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.torlalix.realme.updater.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.update.core.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void darkModeFollowsTheConfigurationBothWays() {
        // Both qualifiers are tried in one test, so a detector that only ever sets true, or only
        // ever sets false, fails.
        RuntimeEnvironment.setQualifiers("+night");
        AppUtils.detectDarkMode(context);
        assertTrue(AppConfig.darkMode);
        RuntimeEnvironment.setQualifiers("+notnight");
        AppUtils.detectDarkMode(context);
        assertFalse(AppConfig.darkMode);
    }

    @Test
    public void firstRunUntilMarkedDone() {
        assertTrue(AppUtils.isFirstRun(context));
        AppUtils.markFirstRunDone(context);
        assertFalse(AppUtils.isFirstRun(context));
    }

    @Test
    public void playStoreInstallerOnly() {
        assertFalse(AppUtils.isInstalledFromPlayStore(context));
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android.vending");
        assertTrue(AppUtils.isInstalledFromPlayStore(context));
    }

    @Test
    public void offlineShowsTheMessageAndRetryChecksAgain() {
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(AppUtils.checkNetworkConnection(context));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.msg_not_connected), shadowOf(dialog).getMessage().toString());

        // Idling the main looper lets the click's posted work run. A new, showing dialog proves
        // the check ran again and, still offline, failed again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != dialog && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void adLoaderHandsOnTheLoadedAd() {
        // The assertion follows loadAd with no looper idle, so the ad must already be set when
        // loadAd returns.
        AdLoader adLoader = new AdLoader();
        adLoader.loadAd(context, context.getString(R.string.admob_intr_version_list));
        assertNotNull(adLoader.getInterstitialAd());
    }
}
