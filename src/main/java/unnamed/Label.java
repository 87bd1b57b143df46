package unnamed;

import org.objectweb.asm.ByteVector;
import org.objectweb.asm.Edge;
import org.objectweb.asm.MethodVisitor;

/**
 * A position in the bytecode of a method. Labels are also used as the basic blocks of the control
 * flow graph.
 */
public class Label {

    /** End marker of the temporary label lists linked through {@link #nextBlock}. */
    public static final Label EMPTY_LABEL = new Label();

    public static final int DEBUG_ONLY_FLAG = 1;

    public static final int JUMP_TARGET_FLAG = 2;

    /** Set once {@link #bytecodeOffset} is known. */
    public static final int RESOLVED_FLAG = 4;

    public static final int REACHABLE_FLAG = 8;

    /** On a block with this flag, {@link #appendSuccessors} skips the second outgoing edge. */
    public static final int SUBROUTINE_CALLER_FLAG = 16;

    public static final int SUBROUTINE_END_FLAG = 32;

    /** A block with this flag gets an extra edge in {@link #mergeEdgeStack}. */
    public static final int REACHABLE_END_FLAG = 64;

    /** Same value as {@link #RESOLVED_FLAG}. */
    public static final int OFFSET_RESOLVED_FLAG = RESOLVED_FLAG;

    /** Growth step of {@link #forwardReferences}. */
    public static final int FORWARD_REFERENCES_CAPACITY_INCREMENT = 6;

    /** Forward reference stored on 2 bytes. */
    public static final int FORWARD_REF_SHORT_TYPE = 0x10000000;

    /** Forward reference stored on 4 bytes. */
    public static final int FORWARD_REF_WIDE_TYPE = 0x20000000;

    /** Mask of the reference type in a forward reference entry. */
    public static final int FORWARD_REF_TYPE_MASK = 0xF0000000;

    /** Mask of the position to patch in a forward reference entry. */
    public static final int FORWARD_REF_OFFSET_MASK = 0x0FFFFFFF;

    /** The bytecode offset of this label, valid once {@link #RESOLVED_FLAG} is set. */
    public int bytecodeOffset;

    /** Stack size stored in the edge that {@link #mergeEdgeStack} adds to this block. */
    public short lineNumberOffset;

    /** The first line number of this label, or 0 if there is none. */
    private short lineNumber;

    /** Further line numbers of this label. The first entry is the number of line numbers stored. */
    private int[] extraLineNumbers;

    /** The flags of this label. */
    public short status;

    /** The outgoing edges of this block. */
    public Edge successors;

    public Label successorBlock;

    /** The frame whose owner is the canonical label of this label, or null. */
    public Frame2 frame;

    /** Link of the temporary label lists used while walking the control flow graph. */
    public Label nextBlock;

    /** Marker set by {@link #propagateStackDepth} and compared in {@link #mergeEdgeStack}. */
    public short inputStackTop;

    public short outputStackMax;

    public short stackDepth;

    /**
     * The references to this label that still have to be patched. The first entry is the last used
     * index; then come pairs of source offset and (reference type | position to patch).
     */
    private int[] forwardReferences;

    /** Arbitrary data attached to this label. */
    public Object info;


    /**
     * Adds a forward reference to this label.
     *
     * @param sourceInputOffset the bytecode offset the reference is relative to.
     * @param referenceType {@link #FORWARD_REF_SHORT_TYPE} or {@link #FORWARD_REF_WIDE_TYPE}.
     * @param handle the position of the bytes to patch.
     */
    private void addForwardReference(
        final int sourceInputOffset, final int referenceType, final int handle) {
        if (forwardReferences == null) {
            forwardReferences = new int[FORWARD_REFERENCES_CAPACITY_INCREMENT];
        }
        int lastIndex = forwardReferences[0];
        if (lastIndex + 2 >= forwardReferences.length) {
            int[] a = new int[forwardReferences.length + FORWARD_REFERENCES_CAPACITY_INCREMENT];
            System.arraycopy(forwardReferences, 0, a, 0, forwardReferences.length);
            forwardReferences = a;
        }
        forwardReferences[++lastIndex] = sourceInputOffset;
        forwardReferences[++lastIndex] = referenceType | handle;
        forwardReferences[0] = lastIndex;
    }

    /**
     * Pushes the successors of this block that are not yet in a list onto the given list.
     *
     * @param listOfBlocks the head of the list.
     * @return the new head of the list.
     */
    private Label appendSuccessors(final Label listOfBlocks) {
        Label nextBlock = listOfBlocks;
        for (Edge e = successors; e != null; e = e.next) {
            boolean isExceptionEdgeFromSubroutine =
                (status & SUBROUTINE_CALLER_FLAG) != 0 && e == successors.next;
            if (!isExceptionEdgeFromSubroutine) {
                Label successor = e.successor;
                if (successor.nextBlock == null) {
                    successor.nextBlock = nextBlock;
                    nextBlock = successor;
                }
            }
        }
        return nextBlock;
    }

    /**
     * Returns the bytecode offset corresponding to this label.
     *
     * @return the bytecode offset corresponding to this label.
     * @throws IllegalStateException if the offset for this label has not been determined yet.
     */
    public int getOffset() {
        if ((status & RESOLVED_FLAG) == 0) {
            throw new IllegalStateException("Label offset position has not been resolved yet");
        }
        return bytecodeOffset;
    }

    /**
     * Returns a string representation of this label.
     *
     * @return a string representation of this label.
     */
    @Override
    public String toString() {
        return "L" + System.identityHashCode(this);
    }

    /**
     * Puts a reference to this label in the given output. If the offset of this label is known,
     * the relative offset is written directly; otherwise a placeholder is written and a forward
     * reference is recorded.
     *
     * @param output the output where the reference is put.
     * @param sourceInputOffset the bytecode offset the reference is relative to.
     * @param wideReference true for a 4-byte reference, false for a 2-byte reference.
     */
    public final void putReference(
        final ByteVector output, final int sourceInputOffset, final boolean wideReference) {
        if ((status & Label.RESOLVED_FLAG) == 0) {
            if (wideReference) {
                addForwardReference(sourceInputOffset, FORWARD_REF_WIDE_TYPE, output.length);
                output.putInt(-1);
            } else {
                addForwardReference(sourceInputOffset, FORWARD_REF_SHORT_TYPE, output.length);
                output.putShort(-1);
            }
        } else {
            if (wideReference) {
                output.putInt(bytecodeOffset - sourceInputOffset);
            } else {
                output.putShort(bytecodeOffset - sourceInputOffset);
            }
        }
    }

    /**
     * Visits this label and, if requested, its line numbers.
     *
     * @param visitor the visitor to use.
     * @param visitLineNumbers whether the line numbers must be visited.
     */
    public final void visitLabelAndLines(MethodVisitor visitor, boolean visitLineNumbers) {
        visitor.visitLabel(this);

        if (visitLineNumbers && lineNumber != 0) {
            // Line numbers are stored as unsigned 16-bit values.
            visitor.visitLineNumber(lineNumber & 0xFFFF, this);
            if (extraLineNumbers != null) {
                for (int i = 1; i <= extraLineNumbers[0]; i++) {
                    visitor.visitLineNumber(extraLineNumbers[i], this);
                }
            }
        }
    }

    /**
     * Resolves this label to the given bytecode offset and patches its forward references.
     *
     * @param code the bytecode of the method.
     * @param offset the bytecode offset of this label.
     * @return true if a 2-byte reference did not fit and its jump opcode was changed.
     */
    public final boolean resolve(final byte[] code, final int offset) {
        this.status |= RESOLVED_FLAG;
        this.bytecodeOffset = offset;
        if (forwardReferences == null) {
            return false;
        }
        boolean hasAsmInstructions = false;
        for (int i = forwardReferences[0]; i > 0; i -= 2) {
            final int sourcePosition = forwardReferences[i - 1];
            final int reference = forwardReferences[i];
            final int relativeOffset = offset - sourcePosition;
            int handle = reference & FORWARD_REF_OFFSET_MASK;
            if ((reference & FORWARD_REF_TYPE_MASK) == FORWARD_REF_SHORT_TYPE) {
                if (relativeOffset < Short.MIN_VALUE || relativeOffset > Short.MAX_VALUE) {
                    // The offset does not fit in 2 bytes: shift the jump opcode (198 is IFNULL).
                    final int opcode = code[sourcePosition] & 0xFF;
                    if (opcode < 198) {
                        code[sourcePosition] = (byte) (opcode + 49);
                    } else {
                        code[sourcePosition] = (byte) (opcode + 20);
                    }
                    hasAsmInstructions = true;
                }
                code[handle++] = (byte) (relativeOffset >>> 8);
                code[handle] = (byte) relativeOffset;
            } else {
                code[handle++] = (byte) (relativeOffset >>> 24);
                code[handle++] = (byte) (relativeOffset >>> 16);
                code[handle++] = (byte) (relativeOffset >>> 8);
                code[handle] = (byte) relativeOffset;
            }
        }
        return hasAsmInstructions;
    }

    /**
     * Adds a line number to this label.
     *
     * @param lineNumber the line number.
     */
    public final void addLineNumber(final int lineNumber) {
        if (this.lineNumber == 0) {
            this.lineNumber = (short) lineNumber;
        } else {
            if (extraLineNumbers == null) {
                extraLineNumbers = new int[4];
            }
            extraLineNumbers[0]++;
            if (extraLineNumbers[0] >= extraLineNumbers.length) {
                int[] newLineNumbers = new int[extraLineNumbers.length + 4];
                System.arraycopy(extraLineNumbers, 0, newLineNumbers, 0, extraLineNumbers.length);
                extraLineNumbers = newLineNumbers;
            }
            extraLineNumbers[extraLineNumbers[0]] = lineNumber;
        }
    }

    /**
     * Sets {@link #inputStackTop} to the given value on this block and on every block reachable
     * from it whose {@link #inputStackTop} is still 0.
     *
     * @param relativeStackSize the value to set.
     */
    public final void propagateStackDepth(final short relativeStackSize) {
        Label listOfBlocksToProcess = this;
        listOfBlocksToProcess.nextBlock = Label.EMPTY_LABEL;
        while (listOfBlocksToProcess != Label.EMPTY_LABEL) {
            Label label = listOfBlocksToProcess;
            listOfBlocksToProcess = listOfBlocksToProcess.nextBlock;
            label.nextBlock = null;
            if (label.inputStackTop == 0) {
                label.inputStackTop = relativeStackSize;
                listOfBlocksToProcess = label.appendSuccessors(listOfBlocksToProcess);
            }
        }
    }

    /**
     * Walks the blocks reachable from this one and, for each block with {@link #REACHABLE_END_FLAG}
     * whose {@link #inputStackTop} differs from the one of {@code that}, adds an edge to the
     * successor of the first edge of {@code that}.
     *
     * @param that the block whose first successor is the target of the added edges.
     */
    public final void mergeEdgeStack(final Label that) {
        Label newOutgoingEdge;
        Label mergeLabel = Label.EMPTY_LABEL;
        this.nextBlock = Label.EMPTY_LABEL;
        Label listOfBlocksToProcess = this;

        while (listOfBlocksToProcess != Label.EMPTY_LABEL) {
            Label listToProcess = listOfBlocksToProcess;
            listOfBlocksToProcess = listOfBlocksToProcess.nextBlock;
            // Keep the visited blocks in a list so that their links can be cleared afterwards.
            listToProcess.nextBlock = mergeLabel;
            mergeLabel = listToProcess;

            if ((listToProcess.status & Label.REACHABLE_END_FLAG) != 0
                && listToProcess.inputStackTop != that.inputStackTop) {
                listToProcess.successors =
                    new Edge(listToProcess.lineNumberOffset, that.successors.successor, listToProcess.successors);
            }
            newOutgoingEdge = listToProcess.appendSuccessors(listOfBlocksToProcess);
            listOfBlocksToProcess = newOutgoingEdge;
        }

        while (mergeLabel != Label.EMPTY_LABEL) {
            Label l = mergeLabel.nextBlock;
            mergeLabel.nextBlock = null;
            mergeLabel = l;
        }
    }

    /**
     * Returns the owner of {@link #frame}, or this label if there is no frame.
     *
     * @return the canonical label of this label.
     */
    public final Label getCanonicalLabel() {
        return frame == null ? this : frame.owner;
    }

}
