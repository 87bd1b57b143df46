/*
 * An ASM local-variable instruction node whose opcode can be replaced after creation; accept and
 * clone always use the current opcode and variable index.
 */
package unnamed;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.MethodVisitor;

import java.util.Map;

public class VarInstruction extends AbstractInsnNode {

	public int varIndex;

	public VarInstruction(int opcode, int varIndex) {
		super(opcode);
		this.varIndex = varIndex;
	}

	@Override
	public void accept(MethodVisitor methodVisitor) {
		methodVisitor.visitVarInsn(opcode, varIndex);
		acceptAnnotations(methodVisitor);
	}

	@Override
	public int getType() {
		// 2 matches AbstractInsnNode.VAR_INSN.
		return 2;
	}

	/**
	 * Later accept and clone calls emit this opcode instead of the one passed to the constructor.
	 */
	public void setOpcode( int opcode){
		this.opcode = opcode;
	}

	@Override
	public AbstractInsnNode clone(Map<LabelNode, LabelNode> cloneLabels) {
		return new VarInstruction(opcode, varIndex).cloneAnnotations(this);
	}

}
