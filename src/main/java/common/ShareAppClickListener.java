/*
 * Click listener that sends the same store link RateAppClickListener opens, as plain text through
 * a chooser.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/** Shares the app's store link through the system chooser. */
public class ShareAppClickListener implements View.OnClickListener {

    private final Activity activity;

    public ShareAppClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, RateAppClickListener.storeLink(activity.getPackageName()));
        // A null title gives the chooser its default title. Wrapping the intent makes the picker
        // appear even when a default app exists.
        activity.startActivity(Intent.createChooser(send, null));
    }
}
