/*
 * Plain data holder shared by theme and font items; TileAdapter reads both public fields directly.
 */
package common;

/** One entry of a tile grid: type 1 is a tile showing icon, any other type a full-width row. */
public class TileItem {

    public int icon;
    /**
     * Defaults to 0, which TileAdapter treats as a row; only 1 makes a tile.
     */
    public int type;

    public TileItem(int icon) {
        this.icon = icon;
    }

    public TileItem() {
    }
}
