package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Stand-in for androidx's DividerItemDecoration (not served here): a grey line between rows.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Orientation is ignored here; androidx's class uses it.
     */
    public DividerItemDecoration(Context context, int orientation) {
        GradientDrawable line = new GradientDrawable();
        line.setColor(Color.LTGRAY);
        line.setSize(1, 1);
        divider = line;
    }
}
