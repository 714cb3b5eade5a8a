/*
 * Pure string helper for suggestions; only the letters of the typed word decide the case.
 */
package keyboard;

import java.util.Locale;

/** Gives a suggested word the case of the word being typed. */
public final class CaseMatcher {

    private CaseMatcher() {
    }

    /**
     * All capitals when the typed word has two or more letters, all upper case; a capital first
     * letter when it starts upper case; otherwise the word as it is.
     */
    public static String match(String typed, String word) {
        // Null or empty input on either side returns word unchanged, which may be null.
        if (typed == null || typed.isEmpty() || word == null || word.isEmpty()) {
            return word;
        }
        int letters = 0;
        boolean allUpper = true;
        for (int i = 0; i < typed.length(); i++) {
            char c = typed.charAt(i);
            if (Character.isLetter(c)) {
                letters++;
                // Non-letters such as digits and apostrophes are skipped. For example, "AB'"
                // counts as all capitals, while "Th" does not.
                allUpper &= Character.isUpperCase(c);
            }
        }
        // A single capital such as "I" gets only a capital first letter: match("I", "it") is "It",
        // and match("TH", "the") is "THE".
        if (letters >= 2 && allUpper) {
            return word.toUpperCase(Locale.ROOT);
        }
        // Checks the first char itself, not the first letter, so "'Tis" leaves the word as it is.
        if (Character.isUpperCase(typed.charAt(0))) {
            return word.substring(0, 1).toUpperCase(Locale.ROOT) + word.substring(1);
        }
        return word;
    }
}
