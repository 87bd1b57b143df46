/*
 * Pairs an integer size with a set of instruction nodes and reports that size through SizedItem.
 * Two instances are equal only when both size and set match. The hash uses the set alone, which
 * stays consistent because equal instances always have equal sets.
 */
package unnamed;

import org.objectweb.asm.tree.AbstractInsnNode;

import java.util.Set;

public class SizedSet implements SizedItem {
    public final int size;
    public final Set<AbstractInsnNode> items;

    public SizedSet(final int size) {
        this(size, new SmallImmutableSet<AbstractInsnNode>());
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof SizedSet && this.size == ((SizedSet)other).size && this.items.equals(((SizedSet)other).items);
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    public SizedSet(final int size, final Set<AbstractInsnNode> items) {
        this.size = size;
        this.items = items;
    }

    public SizedSet(final int size, final AbstractInsnNode item) {
        this(size, new SmallImmutableSet<AbstractInsnNode>(item));
    }
}
