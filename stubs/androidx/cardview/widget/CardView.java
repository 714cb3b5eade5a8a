// Stand-in for AndroidX CardView (the CardView AAR is not usable here).
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout that always has its own background (white when the layout gives none). */
public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable bg = getBackground();
        // cardCornerRadius and cardElevation are ignored here; AndroidX CardView applies them.
        setBackground(bg == null ? new ColorDrawable(0xFFFFFFFF) : bg.mutate());
    }
}
