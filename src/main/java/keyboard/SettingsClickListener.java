/*
 * Launches the settings activity from a non-activity context, in the same way as the font button.
 */
package keyboard;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selreDex.bangIaenglishab.KeyAbaSettingsActivity;

/** Top-bar settings button: opens the settings screen in a new task. */
public class SettingsClickListener implements View.OnClickListener {

    private final Context context;

    public SettingsClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, KeyAbaSettingsActivity.class);
        // NEW_TASK is required because the start comes from a service context, not from an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
