/*
 * Reads the word list into a TrieNode tree inside the constructor. After that, lookups walk root.
 */
package keyboard;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/** The word list (UTF-8, one word a line) held as a trie. */
public class WordDictionary {

    /** The dictionary shared by every instance of the keyboard service. */
    public static WordDictionary instance;

    public TrieNode root = new TrieNode();

    public WordDictionary(InputStream in) throws IOException {
        // try-with-resources closes the reader, and with it the stream passed in, even when
        // reading throws.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are trimmed and lower-cased, so "Apple " and "apple" end at the same node.
                // Blank lines are skipped.
                String word = line.trim().toLowerCase(Locale.ROOT);
                if (!word.isEmpty()) {
                    insert(word);
                }
            }
        }
    }

    /**
     * A duplicate word walks the existing path and sets the same word again, so it is kept once,
     * at the child position where it first appeared.
     */
    private void insert(String word) {
        TrieNode node = root;
        for (char c : word.toCharArray()) {
            TrieNode child = node.children.get(c);
            if (child == null) {
                child = new TrieNode();
                node.children.put(c, child);
            }
            node = child;
        }
        node.word = word;
    }
}
