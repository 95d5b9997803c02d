/*
 * Shows the details of one update item in a full-width dialog and opens the download screen on
 * request. onCreate inflates the layout and binds each text view. It then appends the item's
 * changelog, date, region, size, system, MD5 and version to whatever text the layout already
 * holds. Clicking the download button passes the item's single URL to DownloadLinks through a
 * static array, starts DownloadListActivity and closes the dialog. Any other click routed here
 * only closes it.
 */
package app.update.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.torlalix.realme.updater.R;
import com.torlalix.realme.updater.activity.version.UpdateItem;
import com.torlalix.realme.updater.downloader.DownloadListActivity;
import com.torlalix.realme.updater.downloader.DownloadLinks;

public class DownloadDetailsDialog extends Dialog implements View.OnClickListener {
    private UpdateItem updateItem;
    public Context context;
    public TextView changelogText, dateText, regionText, sizeText, systemText, md5Text, versionText;
    public Button downloadButton;

    public DownloadDetailsDialog(Context context, UpdateItem updateItem) {
        super(context);
        this.context = context;
        this.updateItem = updateItem;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnDownload1) {
            // The static array is replaced rather than extended, so only this item's URL is passed
            // on.
            DownloadLinks.urls = new String[]{updateItem.getDownloadUrl()};
            context.startActivity(new Intent(context, DownloadListActivity.class));
            this.dismiss();
        }
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_download_details);
        // Set after the content, so the dialog spans the screen width and takes its height from
        // the layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        changelogText = findViewById(R.id.txtChangelog);
        dateText = findViewById(R.id.txtDate);
        regionText = findViewById(R.id.txtRegion);
        sizeText = findViewById(R.id.txtSize);
        systemText = findViewById(R.id.txtSystem);
        md5Text = findViewById(R.id.txtMd5);
        versionText = findViewById(R.id.txtVersion);

        changelogText.append(updateItem.getChangelog());
        dateText.append(updateItem.getDate());
        regionText.append(updateItem.getRegion());
        sizeText.append(updateItem.getSize());
        systemText.append(updateItem.getSystem());
        md5Text.append(updateItem.getMd5());
        versionText.append(updateItem.getVersion());

        downloadButton = findViewById(R.id.btnDownload1);
        downloadButton.setOnClickListener(this);
    }
}
