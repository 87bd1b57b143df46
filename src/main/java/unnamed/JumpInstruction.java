/*
 * An ASM instruction-tree node for a jump that carries its target as a LabelNode. accept writes
 * the opcode and the label's underlying Label to a MethodVisitor, and clone remaps the target
 * through a map of copied labels.
 */
package unnamed;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.MethodVisitor;

import java.util.Map;

public class JumpInstruction extends AbstractInsnNode {

    public LabelNode label;

    public JumpInstruction(int opcode, LabelNode label) {
        super(opcode);
        this.label = label;
    }

    @Override
    public void accept(MethodVisitor methodVisitor) {
        // label must be non-null here, because getLabel is called on it directly.
        methodVisitor.visitJumpInsn(opcode, label.getLabel());
        acceptAnnotations(methodVisitor);
    }

    public void setOpcode(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public AbstractInsnNode clone(Map<LabelNode, LabelNode> clonedLabels) {
        // The new target is looked up in clonedLabels, so that map must hold this node's label; a
        // missing key leaves the copy with a null label.
        return new JumpInstruction(this.opcode, clonedLabels.get(this.label)).cloneAnnotations(this);
    }

    @Override
    public int getType() {
        return 7;
    }
}
