/*
 * Binds a list of DeviceInfo entries to rows showing a name and an image loaded with Glide. Each
 * tapped row reports its DeviceInfo to the OnDeviceClickListener. The adapter keeps the list
 * reference it is given and does not copy it.
 */
package com.torlalix.realme.updater.activity.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torlalix.realme.updater.R;

import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {
    private Context context;
    /**
     * Must be set before the first tap, since onClick calls it without a null check.
     */
    private OnDeviceClickListener listener;

    private List<DeviceInfo> devices;

    public DeviceAdapter(Context context, List<DeviceInfo> devices) {
        this.context = context;
        this.devices = devices;
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false);
        return new DeviceViewHolder(view);
    }

    public void setListener(OnDeviceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        DeviceInfo deviceInfo = devices.get(position);
        holder.nameText.setText(deviceInfo.getName());
        // getImageUrl must be non-null. An empty URL clears the row's image.
        if (!deviceInfo.getImageUrl().equals("")) {
            Glide.with(context).load(deviceInfo.getImageUrl()).into(holder.icon);
        } else {
            // A recycled holder would otherwise still show the previous row's image.
            holder.icon.setImageDrawable(null);
        }
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView icon;
        public TextView nameText;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imgDevice);
            nameText = itemView.findViewById(R.id.txtDeviceName);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, so a recycled holder reports the device it
            // currently displays.
            listener.onDeviceSelected(devices.get(getAdapterPosition()));
        }
    }

    public interface OnDeviceClickListener {
        void onDeviceSelected(DeviceInfo deviceInfo);
    }
}
