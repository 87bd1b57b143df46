package unnamed;

import java.util.Map;

public class LdcValueNode extends InstructionNode {
    public LdcValueNode(Object value) {
        super(18);
        this.value = value;
    }

    @Override
    public void accept(MethodVisitor visitor) {
        visitor.visitLdcInsn(value);
        visitNext(visitor);
    }

    public Object value;

    @Override
    public int getType() {
        return 9;
    }

    @Override
    public InstructionNode copy(Map<LabelNode, LabelNode> map) {
        return new LdcValueNode(value).copyFrom(this);
    }
}
