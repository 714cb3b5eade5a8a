// Stand-in for AndroidX AppCompatActivity (AppCompat is not usable here).
package e;

import android.annotation.NonNull;
import android.app.ActionBar;
import android.app.Activity;
import android.view.View;
import android.widget.Toolbar;

/** An Activity whose toolbar can be its action bar. */
public class h_2 extends Activity {
    /** Makes the toolbar this activity's action bar. */
    public void E(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** Declared non-null, as Kotlin callers use it (the framework's is marked nullable). */
    @Override
    @NonNull
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    /** The action bar, or null. */
    public ActionBar y() {
        return getActionBar();
    }
}
