/*
 * Collects a method as a tree, then on visitEnd reorders its try-catch blocks from narrowest to
 * widest instruction span, so inner handlers precede the outer ones that enclose them, and replays
 * the result to a delegate visitor if one was given.
 */
package unnamed;

import org.objectweb.asm.MethodVisitor;

import java.util.Collections;
import java.util.Comparator;

import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TryCatchBlockNode;

public class SortedMethodNode extends MethodNode {
    protected SortedMethodNode(final int api, final MethodVisitor methodVisitor,
                               final int access, final String name, final String descriptor,
                               final String signature, final String[] exceptions) {
        super(api, access, name, descriptor, signature, exceptions);
        this.mv = methodVisitor;
    }

    public SortedMethodNode(final MethodVisitor methodVisitor, final int access,
                            final String name, final String descriptor, final String signature,
                            final String[] exceptions) {
        // 458752 is the ASM7 API version
        this(458752, methodVisitor, access, name, descriptor, signature,
                exceptions);
        // Subclasses must use the protected constructor with an explicit API level; reaching here
        // from a subclass throws IllegalStateException.
        if (this.getClass() != SortedMethodNode.class) {
            throw new IllegalStateException();
        }
    }

    @Override
    public void visitEnd() {
        // 对try_catch块按照start到end的跨度从小到大排序；
        // 虚机对异常进行匹配时，如果较小index先包含该位置，则进入该catch处理
        // 所以要求较外层的try_catch需要后出现。
        Collections.sort(tryCatchBlocks, new Comparator<TryCatchBlockNode>() {
            private int compareByIndex(TryCatchBlockNode tryCatchBlockNode) {
                final int start = instructions.indexOf(tryCatchBlockNode.start);
                final int end = instructions.indexOf(tryCatchBlockNode.end);
                // Span in instructions: a block from index 2 to 10 spans 8 and one from 4 to 6
                // spans 2, so the latter sorts first. Equal spans keep their order because
                // Collections.sort is stable.
                return end - start;
            }

            @Override
            public int compare(TryCatchBlockNode o1, TryCatchBlockNode o2) {
                return this.compareByIndex(o1) - this.compareByIndex(o2);
            }
        });
        for (int i = 0; i < tryCatchBlocks.size(); i++) {
            final TryCatchBlockNode catchBlockNode = tryCatchBlocks.get(i);
            // Refreshes each block's stored index to its new position after sorting.
            catchBlockNode.updateIndex(i);
        }

        if (mv != null) {
            accept(mv);
        }
    }

}
