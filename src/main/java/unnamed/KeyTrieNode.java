/*
 * Builds a trie keyed by code points: each node maps a code point to a child node, and the node
 * reached by a key's last code point stores the key itself.
 */
package unnamed;

import android.util.SparseArray;

public final class KeyTrieNode {
    public final SparseArray children;
    public FlatBufferVector terminal;

    public KeyTrieNode(int initialCapacity) {
        children = new SparseArray<>(initialCapacity);
    }

    public final void insert(FlatBufferVector key, int index, int length) {
        int codePoint = key.getCodepointAt(index);
        KeyTrieNode node = children == null ? null : (KeyTrieNode) children.get(codePoint);
        if (node == null) {
            node = new KeyTrieNode(1);
            children.put(key.getCodepointAt(index), node);
        }
        // length is the last index, inclusive: insert(key, 0, 2) creates or reuses nodes for code
        // points 0, 1 and 2 and marks the third one terminal.
        if (length > index) {
            node.insert(key, index + 1, length);
        } else {
            node.terminal = key;
        }
    }
}
