package unnamed;

import java.util.Map;

public class FieldInstruction extends InstructionNode {
    public String fieldName;
    public String ownerName;
    public String fieldDesc;

    public FieldInstruction(int opcode, String owner, String name, String desc) {
        super(opcode);
        this.ownerName = owner;
        this.fieldName = name;
        this.fieldDesc = desc;
    }

    @Override
    public void accept(MethodVisitor methodVisitor) {
        methodVisitor.visitFieldInsn(this.opcode, this.ownerName, this.fieldName, this.fieldDesc);
        acceptNext(methodVisitor);
    }

    public void setOpcode(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public InstructionNode copy(Map<LabelNode, LabelNode> map) {
        return new FieldInstruction(this.opcode, this.ownerName, this.fieldName, this.fieldDesc).copyFrom(this);
    }

    @Override
    public int getType() {
        return 4;
    }
}
