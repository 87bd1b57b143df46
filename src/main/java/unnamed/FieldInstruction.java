/*
 * Tree node for a field-access bytecode instruction: it keeps owner, name and descriptor, replays
 * them to a MethodVisitor through visitFieldInsn and rebuilds itself with its annotations when
 * cloned.
 */
package unnamed;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.MethodVisitor;

import java.util.Map;

public class FieldInstruction extends AbstractInsnNode {
    public String fieldName;
    public String ownerName;
    public String fieldDesc;

    public FieldInstruction(int opcode, String owner, String name, String desc) {
        super(opcode);
        this.ownerName = owner;
        this.fieldName = name;
        this.fieldDesc = desc;
    }

    @Override
    public void accept(MethodVisitor methodVisitor) {
        methodVisitor.visitFieldInsn(this.opcode, this.ownerName, this.fieldName, this.fieldDesc);
        // Annotations are passed on after the instruction so that they attach to it.
        acceptAnnotations(methodVisitor);
    }

    /**
     * Changes only the opcode; owner, name and descriptor stay as they are.
     */
    public void setOpcode(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public AbstractInsnNode clone(Map<LabelNode, LabelNode> map) {
        return new FieldInstruction(this.opcode, this.ownerName, this.fieldName, this.fieldDesc).cloneAnnotations(this);
    }

    @Override
    public int getType() {
        // 4 is AbstractInsnNode.FIELD_INSN, the type ASM uses for field instructions.
        return 4;
    }
}
