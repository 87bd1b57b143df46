/*
 * An ASM instruction node for IINC: it holds a local variable index and a constant increment,
 * replays them through visitIincInsn, and clones them along with annotations.
 */
package unnamed;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.MethodVisitor;

import java.util.Map;

public class IincInstruction extends AbstractInsnNode {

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
		// 10 matches AbstractInsnNode.IINC_INSN.
		return 10;
	}

	@Override
	public AbstractInsnNode clone(Map<LabelNode, LabelNode> cloneLabels) {
		// No labels are involved, so the label map is ignored.
		return new IincInstruction(varIndex, increment).cloneAnnotations(this);
	}

}
