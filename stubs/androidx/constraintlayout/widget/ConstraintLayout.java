// Stand-in for AndroidX ConstraintLayout (the ConstraintLayout AAR is not usable here).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout: its children share one slot. */
public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        // Ignores layout_constraint attributes, which AndroidX applies.
        super(context, attrs);
    }
}
