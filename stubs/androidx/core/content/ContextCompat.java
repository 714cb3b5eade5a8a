// Stand-in for AndroidX ContextCompat (AndroidX core is not usable here).
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Permission, colour and drawable look-ups. */
public class ContextCompat {
    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int checkSelfPermission(Context context, String permission) {
        // No null check here; AndroidX throws for a null permission.
        return context.checkSelfPermission(permission);
    }

    public static int getColor(Context context, int colorId) {
        return context.getColor(colorId);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
