package androidx.appcompat.app;

import android.content.Context;

/**
 * Stand-in for androidx appcompat's dialog (not served here): a platform AlertDialog.
 */
public class g extends android.app.AlertDialog {

    g(Context context) {
        super(context);
    }
}
