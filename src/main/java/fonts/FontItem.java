/*
 * Adds nothing to TileItem. Type stays 0, a separator row, unless the caller sets it to 1.
 */
package fonts;

import common.TileItem;

/** A font tile (its picture) or a separator row of the fonts grid. */
public class FontItem extends TileItem {

    public FontItem(int icon) {
        super(icon);
    }

    public FontItem() {
    }
}
