/*
 * Holds one invokedynamic instruction in an ASM tree: the call name, its descriptor, a bootstrap
 * handle and the bootstrap arguments. accept replays it, along with its annotations, to a
 * MethodVisitor.
 */
package unnamed;

import org.objectweb.asm.Handle;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.MethodVisitor;

import java.util.Map;

/** An invokedynamic instruction. */
public class InvokeDynamicInsn extends AbstractInsnNode {

    public String name;
    public String descriptor;
    public Handle bootstrapHandle;
    public Object[] bootstrapArgs;

    public InvokeDynamicInsn(
            String name, String descriptor, Handle bootstrapHandle, Object... bootstrapArgs) {
        // 186 is the invokedynamic opcode
        super(186);
        this.name = name;
        this.descriptor = descriptor;
        this.bootstrapHandle = bootstrapHandle;
        this.bootstrapArgs = bootstrapArgs;
    }

    @Override
    public void accept(MethodVisitor methodVisitor) {
        methodVisitor.visitInvokeDynamicInsn(name, descriptor, bootstrapHandle, bootstrapArgs);
        acceptAnnotations(methodVisitor);
    }

    @Override
    public AbstractInsnNode clone(Map<LabelNode, LabelNode> labelMap) {
        // The label map goes unused because this instruction has no label operands, and the copy
        // shares the same bootstrapArgs array.
        return new InvokeDynamicInsn(name, descriptor, bootstrapHandle, bootstrapArgs)
                .cloneAnnotations(this);
    }

    @Override
    public int getType() {
        // 6 is ASM's INVOKE_DYNAMIC_INSN node type.
        return 6;
    }
}
