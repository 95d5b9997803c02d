/*
 * Shows the update entries for the selected device as a tappable list and puts ads in front of
 * leaving the screen. onCreate builds the list from a JSON array, taken from the "versionList"
 * intent extra or from AppConfig.updateJson when that is set. A row tap stores the entry in
 * AppConfig.currentItem and opens a DownloadDetailsDialog. onCreate also starts loading two
 * interstitials, one from AdMob through AdLoader and one from Facebook Audience Network.
 * onBackPressed shows whichever is ready first, and dismissing that ad completes the back
 * navigation.
 */
package com.torlalix.realme.updater.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.torlalix.realme.updater.R;
import com.torlalix.realme.updater.activity.version.UpdateItem;
import com.torlalix.realme.updater.activity.version.VersionAdapter;

import app.update.core.AppConfig;
import app.update.ui.AdLoader;
import app.update.ui.AppUtils;
import app.update.ui.DownloadDetailsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class VersionListActivity extends AppCompatActivity implements VersionAdapter.OnVersionClickListener {

    private RecyclerView versionList;
    private AdView bannerAd;
    private FrameLayout adContainer;
    private TextView deviceText;
    private ImageView deviceImage;
    private ProgressDialog progressDialog;
    private InterstitialAd interstitialAd;
    private AdLoader adLoader;


    /**
     * Attaches a listener and starts the Facebook interstitial load. interstitialAd must already
     * be constructed, which onCreate does just before calling this.
     */
    private void loadInterstitialAd() {
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                onBackPressed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }


    /**
     * Passes the chosen entry to DownloadActivity through the shared AppConfig.currentItem rather
     * than through intent extras. The list rows use their own listener set in onCreate.
     */
    @Override
    public void onVersionSelected(UpdateItem item) {
        AppConfig.currentItem = item;
        startActivity(new Intent(this,DownloadActivity.class));
    }

    @Override
    public void onBackPressed() {
        // The AdMob ad takes priority. The Facebook ad is shown only if it has loaded and is not
        // invalidated, and with neither ready the activity goes back at once.
        if (adLoader.getInterstitialAd() != null){
            com.google.android.gms.ads.interstitial.InterstitialAd ad = adLoader.getInterstitialAd();
            ad.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // The qualified super call goes straight to the framework back handling,
                    // skipping this override. Calling onBackPressed here would try to show an ad
                    // again.
                    VersionListActivity.super.onBackPressed();
                }
            });
            ad.show(this);
        }else if(interstitialAd.isAdLoaded()&&!interstitialAd.isAdInvalidated()){
            interstitialAd.show();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_list);
        AppUtils.detectDarkMode(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        adContainer = findViewById(R.id.ad_view_container);
        deviceImage = findViewById(R.id.imgDevice);
        deviceText = findViewById(R.id.txtDevice);

        adLoader = new AdLoader();
        adLoader.loadAd(this,getString(R.string.admob_intr_version_list));

        // This must be created before any back press, because onBackPressed dereferences
        // interstitialAd without a null check.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_intr_version_list));
        // Load the interstitial ad
        loadInterstitialAd();

        // Without a selected device, the header keeps whatever the layout defines.
        if (AppConfig.currentDevice != null){

            Glide.with(this).load(AppConfig.currentDevice.getImageUrl()).into(deviceImage);
            deviceText.setText(AppConfig.currentDevice.getName());
        }

        String versionListJson = "";
        try {
            versionListJson = getIntent().getStringExtra("versionList");
        }catch (Exception e){
        }

        List<UpdateItem> updateItemList = new ArrayList<>();
        JSONArray updateArray = new JSONArray();
        // This parse only logs malformed JSON. The finally block prefers the globally stored
        // array when there is one.
        try{
            updateArray = new JSONArray(versionListJson);
        }catch (JSONException e){
            e.printStackTrace();
        }finally {
            // Runs whether or not the parse succeeded, so a non-null AppConfig.updateJson replaces
            // even a valid array from the intent.
            if (AppConfig.updateJson != null) updateArray = AppConfig.updateJson;
        }

        updateItemList.clear();
        for (int i = 0;i < updateArray.length();i++){
            String date = "";
            String download = "";
            String md5 = "";
            String region = "";
            String size = "";
            String system = "";
            String version = "";
            String changelog = "";
            // Keys are read in order, and the first missing key stops the rest. An entry lacking
            // "size" keeps date, download, md5 and region, but size, system, version and changelog
            // stay empty. The item is still added to the list. A non-object element yields an item
            // with every field empty.
            try {
                date = updateArray.getJSONObject(i).getString("date");
                download = updateArray.getJSONObject(i).getString("download");
                md5 = updateArray.getJSONObject(i).getString("md5");
                region = updateArray.getJSONObject(i).getString("region");
                size = updateArray.getJSONObject(i).getString("size");
                system = updateArray.getJSONObject(i).getString("system");
                version = updateArray.getJSONObject(i).getString("version");
                changelog = updateArray.getJSONObject(i).getString("changelog");
            }catch (JSONException e){
                e.printStackTrace();
            }
            updateItemList.add(new UpdateItem(date, download, md5, region, size, system, version, changelog));
        }

        VersionAdapter versionAdapter = new VersionAdapter(this,updateItemList);
        // This listener, not the activity's own onVersionSelected, handles row taps, so taps open
        // the details dialog instead of DownloadActivity.
        versionAdapter.setListener(new VersionAdapter.OnVersionClickListener() {
            @Override
            public void onVersionSelected(UpdateItem item) {
                AppConfig.currentItem = item;
                new DownloadDetailsDialog(VersionListActivity.this,item).show();
            }
        });
        versionList = findViewById(R.id.rcvVersionList);
        versionList.setLayoutManager(new LinearLayoutManager(this));
        versionList.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
        versionList.setAdapter(versionAdapter);
        versionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // bannerAd is not assigned in this class, so these lifecycle hooks only forward to it when
        // it is non-null.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (bannerAd != null) bannerAd.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }


}
