package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for androidx's LinearLayoutManager (not served here); the stand-in RecyclerView is vertical already.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Empty here; androidx's class lays out the rows.
     */
    public LinearLayoutManager(Context context) {
    }
}
