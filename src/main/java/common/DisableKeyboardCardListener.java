/*
 * Click listener that sends the user from the held activity to the system screen that lists input
 * methods.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/** Opens the system's input-method settings, where the keyboard is enabled. */
public class DisableKeyboardCardListener implements View.OnClickListener {

    private final Activity activity;

    public DisableKeyboardCardListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The intent names no package, so the system settings app handles it, and no result comes
        // back.
        activity.startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
    }
}
