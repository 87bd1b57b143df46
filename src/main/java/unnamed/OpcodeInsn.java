package unnamed;

import java.util.Map;

public class OpcodeInsn extends InstructionNode {
    public OpcodeInsn(int opcode) {
        super(opcode);
    }

    @Override
    public void writeTo(CodeVisitor visitor) {
        visitor.visitInsn(this.opcode);
        this.writeExtra(visitor);
    }

    @Override
    public InstructionNode copy(Map<LabelMarker, LabelMarker> labels) {
        return (new OpcodeInsn(this.opcode)).initFrom(this);
    }

    @Override
    public int getStackDelta() {
        return 0;
    }
}
