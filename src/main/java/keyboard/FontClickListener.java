/*
 * Launches the fonts activity from a non-activity context, such as the keyboard service.
 */
package keyboard;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selreDex.bangIaenglishab.fonts_sec.TextFontsAbaActivity;

/** Top-bar font button: opens the fonts screen in a new task. */
public class FontClickListener implements View.OnClickListener {

    private final Context context;

    public FontClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, TextFontsAbaActivity.class);
        // Starting an activity from outside an activity needs NEW_TASK. setFlags also replaces any
        // other flags on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
