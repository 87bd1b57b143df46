/*
 * Records, for bytecode analysis, a subroutine keyed by its owner label, with one boolean flag per
 * subroutine index. Its jump instructions are kept in blocks, starting with the caller that
 * created it. merge folds another record in and returns whether anything was added.
 */
package unnamed;

import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;

import java.util.ArrayList;
import java.util.List;

public final class Subroutine {

    public final LabelNode owner;

    public final boolean[] flags;

    public final List<JumpInsnNode> blocks;

    public Subroutine(final LabelNode owner, final int nsubroutines, final JumpInsnNode caller) {
        this.owner = owner;
        this.flags = new boolean[nsubroutines];
        this.blocks = new ArrayList<>();
        blocks.add(caller);
    }

    /**
     * Copies the given subroutine into this one.
     *
     * @param src another subroutine.
     */
    public Subroutine(Subroutine src) {
        this.owner = src.owner;
        // A new array is filled so later merges into this copy leave src unchanged, and blocks
        // likewise gets its own list.
        this.flags = new boolean[src.flags.length];
        this.blocks = new ArrayList<>(src.blocks);
        System.arraycopy(src.flags, 0, this.flags, 0, src.flags.length);
    }

    /**
     * Merges the given subroutine into this one.
     *
     * @param other another subroutine.
     * @return {@literal true} if something changed in this subroutine.
     */
    public boolean merge(final Subroutine other) {
        boolean changed = false;
        for (int i = 0; i < flags.length; ++i) {
            // Flags only go from false to true: {false,true} merged with {true,true} becomes
            // {true,true} and returns true. other.flags must be at least as long as this one.
            if (other.flags[i] && !flags[i]) {
                flags[i] = true;
                changed = true;
            }
        }
        // Blocks are unioned only when the owner label is the same object, and blocks already
        // present are skipped.
        if (other.owner == owner) {
            for (int i = 0; i < other.blocks.size(); i++) {
                JumpInsnNode block = other.blocks.get(i);
                if (!blocks.contains(block)) {
                    blocks.add(block);
                    changed = true;
                }
            }
        }
        return changed;
    }
}
