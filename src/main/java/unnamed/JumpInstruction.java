package unnamed;

import java.util.Map;

public class JumpInstruction extends InstructionNode {

    public BranchLabel label;

    public JumpInstruction(int opcode, BranchLabel label) {
        super(opcode);
        this.label = label;
    }

    @Override
    public void accept(CodeVisitor methodVisitor) {
        methodVisitor.visitJumpInsn(opcode, label.getLabel());
        acceptExtras(methodVisitor);
    }

    public void setOpcode(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public InstructionNode clone(Map<BranchLabel, BranchLabel> clonedLabels) {
        return new JumpInstruction(this.opcode, InstructionNode.mapLabel(this.label, clonedLabels)).copyExtrasFrom(this);
    }

    @Override
    public int getType() {
        return 7;
    }
}
