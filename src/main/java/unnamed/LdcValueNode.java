/*
 * An ASM instruction node that carries one constant and replays it as a load-constant instruction
 * when visited.
 */
package unnamed;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.MethodVisitor;

import java.util.Map;

public class LdcValueNode extends AbstractInsnNode {
    public LdcValueNode(Object value) {
        // 18 is the JVM ldc opcode, and the 9 from getType matches ASM's LDC_INSN node type.
        super(18);
        this.value = value;
    }

    @Override
    public void accept(MethodVisitor visitor) {
        visitor.visitLdcInsn(value);
        acceptAnnotations(visitor);
    }

    public Object value;

    @Override
    public int getType() {
        return 9;
    }

    @Override
    public AbstractInsnNode clone(Map<LabelNode, LabelNode> map) {
        // The clone copies annotations and shares the same value object; the label map is ignored
        // because this node holds no labels.
        return new LdcValueNode(value).cloneAnnotations(this);
    }
}
