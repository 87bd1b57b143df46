package unnamed;

import java.util.Map;

public class IincInstruction extends InstructionNode {

	public int varIndex;

	public int increment;

	public IincInstruction(int varIndex, int increment) {
		// 132 is the IINC opcode
		super(132);
		this.varIndex = varIndex;
		this.increment = increment;
	}

	@Override
	public void accept(MethodVisitor methodVisitor) {
		methodVisitor.visitIincInsn(varIndex, increment);
		acceptAnnotations(methodVisitor);
	}

	@Override
	public int getType() {
		return 10;
	}

	@Override
	public InstructionNode copy(Map<LabelNode, LabelNode> cloneLabels) {
		return new IincInstruction(varIndex, increment).cloneAnnotations(this);
	}

}
