package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for androidx appcompat's alert dialog (not served here); only its builder a_2 is used.
 */
public class b_2 {

    /**
     * Builder: g(int) sets the message, m the positive button, a() builds the dialog without showing it.
     */
    public static class a_2 {
        private final Context context;
        private CharSequence message;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 g(int messageId) {
            message = context.getText(messageId);
            return this;
        }

        public a_2 m(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public g a() {
            g dialog = new g(context);
            dialog.setMessage(message);
            if (positiveText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
            }
            return dialog;
        }
    }
}
