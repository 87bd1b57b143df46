/*
 * An ASM instruction node with no operand. accept sends the opcode and then its annotations to a
 * visitor, and clone copies the opcode and annotations but does not use the label map.
 */
package unnamed;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.MethodVisitor;

import java.util.Map;

public class OpcodeInsn extends AbstractInsnNode {
    public OpcodeInsn(int opcode) {
        super(opcode);
    }

    @Override
    public void accept(MethodVisitor visitor) {
        visitor.visitInsn(this.opcode);
        this.acceptAnnotations(visitor);
    }

    @Override
    public AbstractInsnNode clone(Map<LabelNode, LabelNode> labels) {
        return (new OpcodeInsn(this.opcode)).cloneAnnotations(this);
    }

    @Override
    public int getType() {
        // 0 is the value of AbstractInsnNode.INSN, the kind used for instructions without
        // operands.
        return 0;
    }
}
