/*
 * Binds UpdateItem entries to single-text rows. A tap on a row passes that row's item to the
 * OnVersionClickListener. The Context argument is accepted but not stored, and the list reference
 * is kept as given.
 */
package com.torlalix.realme.updater.activity.version;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlalix.realme.updater.R;

import java.util.List;

public class VersionAdapter extends RecyclerView.Adapter<VersionAdapter.VersionViewHolder> {
    /**
     * Must be set before any row is tapped, because onClick dereferences it without a null check.
     */
    private OnVersionClickListener listener;

    private List<UpdateItem> versions;

    public VersionAdapter(Context context, List<UpdateItem> versions) {
        this.versions = versions;
    }

    @Override
    public VersionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_version, parent, false);
        return new VersionViewHolder(view);
    }

    public void setListener(OnVersionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return versions.size();
    }

    @Override
    public void onBindViewHolder(VersionViewHolder holder, int position) {
        UpdateItem updateItem = versions.get(position);
        // Joins three fields with " - ". Region "A", date "B" and version "C" display as "A - B -
        // C".
        holder.text.setText(updateItem.getRegion() + " - " + updateItem.getDate() + " - " + updateItem.getVersion());
    }

    public class VersionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView text;

        public VersionViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.txtVersion);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Uses the holder's current adapter position, so the reported item matches what the
            // recycled row shows now.
            listener.onVersionSelected(versions.get(getAdapterPosition()));
        }
    }

    public interface OnVersionClickListener {
        void onVersionSelected(UpdateItem updateItem);
    }
}
