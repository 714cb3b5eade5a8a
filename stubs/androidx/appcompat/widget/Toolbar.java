// Stand-in for AndroidX AppCompat Toolbar (AppCompat is not usable here).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The framework Toolbar under the AppCompat name. */
public class Toolbar extends android.widget.Toolbar {
    /**
     * Only the inflation constructor; AndroidX also has Toolbar(Context).
     */
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
