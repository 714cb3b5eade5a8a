/*
 * Holds one emoji as a string. The static list is built once, when the class is first used, from a
 * table of Unicode code points.
 */
package emojidata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One emoji, as the text it types; {@link #COMMON} holds the emoji the popup grid shows. */
public class Emoji {

    /**
     * Code points in the order the grid shows them.
     */
    private static final int[] CODE_POINTS = {
            0x1F600, 0x1F601, 0x1F602, 0x1F923, 0x1F603, 0x1F604, 0x1F605, 0x1F609,
            0x1F60A, 0x1F60B, 0x1F60D, 0x1F618, 0x1F60E, 0x1F914, 0x1F610, 0x1F644,
            0x1F60F, 0x1F622, 0x1F62D, 0x1F621, 0x1F631, 0x1F634, 0x1F637, 0x1F607,
            0x1F973, 0x1F917, 0x1F44D, 0x1F44E, 0x1F44F, 0x1F64F, 0x1F44B, 0x1F4AA,
            0x2764, 0x1F494, 0x1F525, 0x2B50, 0x1F389, 0x1F381, 0x1F339, 0x1F308
    };

    /** The emoji the grid shows, in order. */
    public static final List<Emoji> COMMON;

    static {
        List<Emoji> list = new ArrayList<>();
        for (int codePoint : CODE_POINTS) {
            // Character.toChars gives two chars for code points above 0xFFFF and one below, so
            // text may be one or two chars long.
            list.add(new Emoji(new String(Character.toChars(codePoint))));
        }
        // Read-only, so callers cannot add to or reorder the shared list.
        COMMON = Collections.unmodifiableList(list);
    }

    /**
     * Public and mutable. The grid shows this text, and the emoji click passes the whole object
     * on.
     */
    public String text;

    public Emoji(String text) {
        this.text = text;
    }
}
