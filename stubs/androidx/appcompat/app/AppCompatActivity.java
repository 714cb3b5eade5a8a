// Stand-in for AndroidX AppCompatActivity (AppCompat is not usable here).
package androidx.appcompat.app;

import android.annotation.NonNull;
import android.app.ActionBar;
import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

/** An Activity whose toolbar can be its action bar. */
public class AppCompatActivity extends Activity {
    /** Makes the toolbar this activity's action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** Declared non-null, as Kotlin callers use it (the framework's is marked nullable). */
    @Override
    @NonNull
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    /** The action bar, or null. */
    public ActionBar getSupportActionBar() {
        // Returns the framework ActionBar, unlike AndroidX, which returns
        // androidx.appcompat.app.ActionBar.
        return getActionBar();
    }
}
