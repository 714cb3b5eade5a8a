/*
 * Swaps a static Typeface field by reflection, so later reads of that field return the font loaded
 * from assets.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

/** Replaces one of Typeface's static typefaces (DEFAULT, MONOSPACE, ...) with a font from assets. */
public final class FontsOverride {

    private FontsOverride() {
    }

    /** A path that does not load (empty, missing asset) or a field that can't be set changes nothing. */
    public static void setDefaultFont(Context context, String typefaceField, String assetPath) {
        try {
            // Opening and closing the asset first sends a missing file into the catch as an
            // IOException before createFromAsset is tried.
            context.getAssets().open(assetPath).close();
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            Field field = Typeface.class.getDeclaredField(typefaceField);
            // Allows writing a non-public field. The null target in the next line addresses the
            // static field.
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (Exception e) {
            // leave the typeface as it is
        }
    }
}
