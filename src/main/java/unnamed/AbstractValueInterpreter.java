package unnamed;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.Type;

import java.util.List;

import org.objectweb.asm.tree.analysis.AnalyzerException;
import org.objectweb.asm.tree.analysis.Frame;

/**
 * Base for interpreters that map instructions to abstract values of type V. Every factory method
 * below ends in newValue, so a subclass that overrides only newValue controls how all values are
 * created.
 */
public abstract class AbstractValueInterpreter<V extends SizedItem> {
    /**
     * Set once at construction and never changed here.
     */
    public final int valueSize;


    public abstract V newValue(final Type type);

    /**
     * The argument is ignored and the type passed on is null, so newValue must accept null.
     */
    public V newLocalValue(int arg) {
        return newValue(null);
    }

    /**
     * Only the type is passed on; the try-catch info and the frame are ignored unless a subclass
     * overrides this.
     */
    public V newEmptyValue(TryCatchInfo mt, Frame<V> frame, Type type) {
        return newValue(type);
    }

    /**
     * Only the third argument reaches newValue; the boolean and the int are dropped.
     */
    public V newArgumentValue(boolean arg, int arg1, Type type) {
        return newValue(type);
    }

    public V newTypeValue(Type type) {
        return newValue(type);
    }


    public AbstractValueInterpreter(int valueSize) {
        this.valueSize = valueSize;
    }

    /**
     * Interprets an instruction that takes no operands.
     *
     * @param instructionNode the instruction.
     * @return the resulting value.
     */
    public abstract V newOperation(final AbstractInsnNode instructionNode) throws AnalyzerException;

    /**
     * Interprets an instruction that copies a value.
     *
     * @param value the value that is copied.
     * @return the resulting value.
     */
    public abstract V copyOperation(final AbstractInsnNode instructionNode, final V value)
            throws AnalyzerException;

    /**
     * Interprets an instruction with a single operand.
     *
     * @param value   the operation's operand.
     * @return the resulting value.
     */
    public abstract V unaryOperation(final AbstractInsnNode instructionNode, final V value)
            throws AnalyzerException;

    /**
     * Interprets an instruction with two operands.
     *
     * @param value1  the first operand of the instruction.
     * @param value2  the second operand of the instruction.
     * @return the resulting value.
     */
    public abstract V binaryOperation(final AbstractInsnNode instructionNode, final V value1, final V value2)
            throws AnalyzerException;

    /**
     * Interprets an instruction with three operands.
     *
     * @param value1  the first operand of the instruction.
     * @param value2  the second operand of the instruction.
     * @param value3  the third operand of the instruction.
     * @return the resulting value.
     */
    public abstract V ternaryOperation(final AbstractInsnNode instructionNode, final V value1, final V value2, final V value3)
            throws AnalyzerException;

    /**
     * Interprets an instruction with a variable number of operands.
     *
     * @param instructionNode an instruction.
     * @param values     the operands of the instruction.
     * @return the resulting value.
     */
    public abstract V naryOperation(final AbstractInsnNode instructionNode, final List<? extends V> values)
            throws AnalyzerException;

    /**
     * Interprets an instruction that returns a value.
     *
     * @param insn             the instruction.
     * @param value            the value returned by the instruction.
     * @param expectedType2  the expected return value.
     */
    public abstract void returnOperation(final AbstractInsnNode insn, final V value, final V expectedType2)
            throws AnalyzerException;

    /**
     * Merges two values.
     *
     * @param value1  a value.
     * @param value2  another value.
     * @return the merged value.
     */
    public abstract V mergeValues(final V value1, final V value2);
}
