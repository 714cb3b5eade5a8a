/*
 * Static helper holding one pure calculation; the class cannot be instantiated.
 */
package common;

/** Where a key's right-aligned hint glyph ends. */
public final class KeyHintPosition {

    private KeyHintPosition() {
    }

    /**
     * The key's right edge, rebuilt from its width split into {@code parts} (integer division),
     * less {@code offset}: {@code x + (width / parts) * parts - offset}.
     */
    public static float compute(int width, int parts, int x, int offset) {
        // Example: width 100, parts 3, x 10, offset 4 gives 10 + 33 * 3 - 4 = 105, and the
        // remainder of 1 is dropped. A parts value of 0 throws ArithmeticException.
        return x + (width / parts) * parts - offset;
    }
}
