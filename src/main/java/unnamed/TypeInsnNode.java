/*
 * Represents a bytecode instruction whose operand is a type, as an ASM tree node that holds the
 * opcode and the type descriptor string.
 */
package unnamed;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.MethodVisitor;

import java.util.Map;

public class TypeInsnNode extends AbstractInsnNode {
	public String typeDesc;

	public TypeInsnNode(final int opcode, final String type) {
		super(opcode);
		typeDesc = type;
	}

	@Override
    public void accept(final MethodVisitor mv) {
        // Replays the instruction onto the visitor, then its annotations.
        mv.visitTypeInsn(opcode, typeDesc);
        acceptAnnotations(mv);
    }

	/**
	 * Changes the opcode in place and leaves the type operand as it is.
	 */
	public void setOpcode(final int opcode) {
		this.opcode = opcode;
	}

	@Override
    public AbstractInsnNode clone(final Map<LabelNode, LabelNode> clonedLabels) {
        // The label map goes unused because this node refers to no labels; annotations are copied
        // onto the clone.
        return new TypeInsnNode(opcode, typeDesc)
	            .cloneAnnotations(this);
	}

	@Override
    public int getType() {
		return 3;
	}
}
