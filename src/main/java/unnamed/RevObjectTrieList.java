/*
 * Stores an append-only list in a trie of 256-slot nodes, where each level takes 8 bits of the
 * index and elements sit in shift-0 leaves. set grows the trie by wrapping the old root as slot 0
 * of a taller root and creates inner nodes on demand. get descends the same way and returns null
 * where no node exists. add permits only index count, so indices fill in order.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.AbstractList;

import org.eclipse.jgit.revwalk.RevObject;

/**
 * List of {@link org.eclipse.jgit.revwalk.RevObject} backed by a trie.
 */
public class RevObjectTrieList<E extends RevObject> extends AbstractList<E> {
    public static final int FANOUT = 256;
    public static final int SHIFT_BITS = 8;

    public static class TrieNode {
        public final int shift;

        public final Object[] slots = new Object[FANOUT];

        public TrieNode(int shift) {
            this.shift = shift;
        }
    }

    public TrieNode root;

    public int count;

    public RevObjectTrieList() {
        this.root = new TrieNode(0);
        this.count = 0;
    }

    @Override
    public E get(int i) {
        TrieNode current = root;
        // Indices whose top part reaches 1024 return null without descending.
        if ((i>>current.shift) >= 1024) {
            return null;
        }
        while (current !=null && current.shift > 0) {
            // Example with root shift 8 and i = 300: off = 1 and i becomes 44, then the leaf at
            // slots[1] yields slots[44].
            int off = i >> current.shift;
            i -= (off << current.shift);
            current = (TrieNode) current.slots[off];
        }
        return current != null ? (E) current.slots[i] : null;
    }

    @Override
    public void clear() {
        this.root = new TrieNode(0);
        this.count = 0;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public void add(int location, E object) {
        // only allow adding at the end of the list
        if (location != count) {
            throw new UnsupportedOperationException(MessageFormat
                    .format(StringStore.getInstance().indexOutOfRange,
                            Integer.valueOf(location)));
        }

        set(location, object);
        // count grows only after set has stored the element, so a failed store leaves the size
        // unchanged.
        this.count++;
    }

    @Override
    public E set(int i, E elem) {
        // grow the trie until the index fits under the root
        while ((i >> root.shift) >= FANOUT) {
            TrieNode newRoot = new TrieNode(root.shift + SHIFT_BITS);
            newRoot.slots[0] = root;
            root = newRoot;
        }

        TrieNode parent = root;
        while (parent.shift > 0) {
            int off = i >> parent.shift;
            i = i - (off << parent.shift);
            int shift = parent.shift - SHIFT_BITS;
            // Missing inner nodes are created one level down, ending at a shift-0 leaf.
            if (parent.slots[off] == null) {
                parent.slots[off] = new TrieNode(shift);
            }
            parent = (TrieNode)parent.slots[off];
        }
        
        Object old = parent.slots[i];
        parent.slots[i] = elem;

        return (E) old;
    }
}
