/*
 * Adds nothing to TileItem. Either constructor leaves type at 0, which means a row, until the
 * caller sets it to 1.
 */
package common;

/** A theme tile (its picture) or the themes grid's full-width row. */
public class ThemeItem extends TileItem {

    public ThemeItem(int icon) {
        super(icon);
    }

    public ThemeItem() {
    }
}
