/*
 * The activity only hosts the dialog: it builds it from the shared AppConfig.currentItem on each
 * create and ends itself when the dialog is dismissed, however that happens.
 */
package com.torlalix.realme.updater.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.update.core.AppConfig;
import app.update.ui.DownloadDetailsDialog;

/**
 * Shows AppConfig.currentItem in the details dialog and finishes when the dialog closes.
 */
public class DownloadActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DownloadDetailsDialog dialog = new DownloadDetailsDialog(this, AppConfig.currentItem);
        dialog.setOnDismissListener(closed -> finish());
        dialog.show();
    }
}
