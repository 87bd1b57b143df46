package unnamed;

import java.util.Map;

/** An invokedynamic instruction. */
public class InvokeDynamicInsn extends InstructionNode {

    public String name;
    public String descriptor;
    public BootstrapHandle bootstrapHandle;
    public Object[] bootstrapArgs;

    public InvokeDynamicInsn(
            String name, String descriptor, BootstrapHandle bootstrapHandle, Object... bootstrapArgs) {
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
    public InstructionNode remap(Map<LabelNode, LabelNode> labelMap) {
        return new InvokeDynamicInsn(name, descriptor, bootstrapHandle, bootstrapArgs)
                .copyAnnotations(this);
    }

    @Override
    public int getOpcode() {
        return 6;
    }
}
