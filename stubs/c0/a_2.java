// Stand-in for AndroidX ContextCompat (AndroidX core is not usable here).
package c0;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Permission and colour look-ups. */
public class a_2 {
    /** checkSelfPermission: 0 granted, -1 denied. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static int b(Context context, int colorId) {
        return context.getColor(colorId);
    }

    /** Drawable look-up. */
    public static class b_2 {
        public static Drawable b(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
