package unnamed;

import java.util.Map;

public class TypeInsnNode extends InstructionNode {
	public String typeDesc;

	public TypeInsnNode(final int opcode, final String type) {
		super(opcode);
		typeDesc = type;
	}

	@Override
    public void accept(final MethodVisitor mv) {
        mv.visitTypeInsn(opcode, typeDesc);
        acceptAnnotations(mv);
    }

	public void setOpcode(final int opcode) {
		this.opcode = opcode;
	}

	@Override
    public InstructionNode clone(final Map<LabelNode, LabelNode> clonedLabels) {
        return new TypeInsnNode(opcode, typeDesc)
	            .copyAnnotations(this);
	}

	@Override
    public int getType() {
		return 3;
	}
}
