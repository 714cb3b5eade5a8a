/*
 * Trie node used by WordDictionary: insertion walks and grows the children map, and getWords lists
 * every completion below a prefix's node.
 */
package keyboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A node of the word trie: its children by next character and the word ending here, if any. */
public class TrieNode {

    /** Children in insertion order, so words listed first in the dictionary come first. */
    public Map<Character, TrieNode> children = new LinkedHashMap<>();
    /** The word that ends at this node, or null. */
    public String word;

    /** Returns a new modifiable list of the words at and below this node, this node's first. */
    public List<String> getWords() {
        List<String> words = new ArrayList<>();
        // Depth-first and pre-order. For example, under the node for "an", "an" comes before "and"
        // and "any".
        collect(this, words);
        return words;
    }

    /**
     * Recursion depth equals the length of the longest word below the node.
     */
    private static void collect(TrieNode node, List<String> words) {
        if (node.word != null) {
            words.add(node.word);
        }
        for (TrieNode child : node.children.values()) {
            collect(child, words);
        }
    }
}
