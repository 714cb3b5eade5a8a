// Stand-in for AndroidX AppCompat AlertDialog (AppCompat is not usable here).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface.OnClickListener;

/** The framework AlertDialog, built by a Builder with a title, a message and three buttons. */
public class AlertDialog extends android.app.AlertDialog {
    /**
     * Built on the framework android.app.AlertDialog, unlike AndroidX, whose AlertDialog extends
     * AppCompatDialog.
     */
    protected AlertDialog(Context context) {
        super(context);
    }

    /** Collects the dialog's texts and buttons. */
    public static class Builder {
        private final Context context;
        private CharSequence title, message;
        private final CharSequence[] texts = new CharSequence[3];
        private final OnClickListener[] listeners = new OnClickListener[3];

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        private Builder button(int i, CharSequence text, OnClickListener listener) {
            texts[i] = text;
            listeners[i] = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            return button(0, text, listener);
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            return button(1, text, listener);
        }

        public Builder setNeutralButton(CharSequence text, OnClickListener listener) {
            return button(2, text, listener);
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            int[] which = {BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL};
            for (int i = 0; i < 3; i++) {
                if (texts[i] != null) {
                    dialog.setButton(which[i], texts[i], listeners[i]);
                }
            }
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
