package unnamed;

import org.objectweb.asm.Label;
import org.objectweb.asm.tree.TypeAnnotationNode;

import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.TypePath;

import java.util.List;

/**
 * Type annotation on a local variable whose scope may span several ranges. start, end and index
 * are parallel lists with one entry per range.
 */
public class LocalVariableAnnotation extends TypeAnnotationNode {

    /**
     * The first instructions of the ranges where the variable is defined.
     */
    public List<LabelNode> start;

    /**
     * The last instructions of the ranges where the variable is defined (exclusive). Must have the
     * same size as start.
     */
    public List<LabelNode> end;
    /**
     * The local variable's index in each range.
     */
    public List<Integer> index;

    /**
     * Constructs a new {@link LocalVariableAnnotation}.
     *
     * @param typeRef    A reference to the annotated type.
     * @param typePath   The path to the annotated type argument, wildcard bound, array
     *                   element type, or static inner type within 'typeRef'. May be {@literal null} if
     *                   the annotation targets 'typeRef' as a whole.
     * @param start      The fist instructions corresponding to the continuous ranges that make the scope
     *                   of this local variable (inclusive).
     * @param end        The last instructions corresponding to the continuous ranges that make the scope
     *                   of this local variable (exclusive). This array must have the same size as the
     *                   'start' array.
     * @param index      The local variable's index in each range. This array must have the same
     *                   size as the 'start' array.
     * @param descriptor The descriptor of the annotation class.
     */
    public LocalVariableAnnotation(
            final int typeRef,
            final TypePath typePath,
            final LabelNode[] start,
            final LabelNode[] end,
            final int[] index,
            final String descriptor) {
        // Uses a fixed api value; pass one through the other constructor when a different value is
        // needed.
        this(458752, typeRef, typePath, start, end, index, descriptor);
    }

    /**
     * Constructs a new {@link LocalVariableAnnotation}.
     *
     * @param api        the API version implemented by this visitor.
     * @param typeRef    A reference to the annotated type.
     * @param typePath   The path to the annotated type argument, wildcard bound, array
     *                   element type, or static inner type within 'typeRef'. May be {@literal null} if
     *                   the annotation targets 'typeRef' as a whole.
     * @param start      The fist instructions corresponding to the continuous ranges that make the scope
     *                   of this local variable (inclusive).
     * @param end        The last instructions corresponding to the continuous ranges that make the scope
     *                   of this local variable (exclusive). This array must have the same size as the
     *                   'start' array.
     * @param index      The local variable's index in each range. This array must have the same
     *                   size as the 'start' array.
     * @param descriptor The descriptor of the annotation class.
     */
    public LocalVariableAnnotation(
            final int api,
            final int typeRef,
            final TypePath typePath,
            final LabelNode[] start,
            final LabelNode[] end,
            final int[] index,
            final String descriptor) {
        super(api, typeRef, typePath, descriptor);
        // The array parameters become list fields, which accept reads back in parallel by
        // position.
        this.start = AsmCollections.toList(start);
        this.end = AsmCollections.toList(end);
        this.index = AsmCollections.toIntegerList(index);
    }

    public void accept(final MethodVisitor methodVisitor, final boolean visible) {
        // Iteration follows start's size. A shorter end or index list throws
        // IndexOutOfBoundsException, and a longer one leaves trailing null labels or zero indexes
        // in the arrays.
        int length = start.size();
        Label[] startLabels = new Label[length];
        Label[] endLabels = new Label[end.size()];
        int[] indexes = new int[index.size()];
        for (int i = 0; i < length; ++i) {
            startLabels[i] = start.get(i).getLabel();
            endLabels[i] = end.get(i).getLabel();
            indexes[i] = index.get(i);
        }
        // The annotation visitor returned here then receives this annotation's values through the
        // one-argument accept.
        accept(
                methodVisitor.visitLocalVariableAnnotation(
                        typeRef,
                        typePath,
                        startLabels,
                        endLabels,
                        indexes,
                        desc,
                        visible));
    }
}
