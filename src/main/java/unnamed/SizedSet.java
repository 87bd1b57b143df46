package unnamed;

import java.util.Set;

public class SizedSet implements SizedItem {
    public final int size;
    public final Set<InstructionNode> items;

    public SizedSet(final int size) {
        this(size, new SmallImmutableSet<InstructionNode>());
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

    public SizedSet(final int size, final Set<InstructionNode> items) {
        this.size = size;
        this.items = items;
    }

    public SizedSet(final int size, final InstructionNode item) {
        this(size, new SmallImmutableSet<InstructionNode>(item));
    }
}
