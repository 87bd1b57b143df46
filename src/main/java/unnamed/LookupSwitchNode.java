package unnamed;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.Label;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.MethodVisitor;

import java.util.List;
import java.util.Map;

public class LookupSwitchNode extends AbstractInsnNode {

    /**
     * Beginning of the default handler block.
     */
    public LabelNode defaultLabel;

    /**
     * The values of the keys.
     */
    public List<Integer> keys;

    /**
     * Beginnings of the handler blocks.
     */
    public List<LabelNode> labels;

    /**
     * Creates a new lookupswitch instruction node.
     *
     * @param defaultLabel beginning of the default handler block.
     * @param keys         the values of the keys.
     * @param labels       beginnings of the handler blocks.
     */
    public LookupSwitchNode(final LabelNode defaultLabel, final int[] keys,
                            final LabelNode[] labels) {
        super(171);
        this.defaultLabel = defaultLabel;
        this.keys = AsmCollections.toIntegerList(keys);
        this.labels = AsmCollections.toList(labels);
    }

    @Override
    public void accept(final MethodVisitor mv) {
        int[] keyArray = new int[keys.size()];
        for (int i = 0; i < keyArray.length; ++i) {
            keyArray[i] = keys.get(i).intValue();
        }
        Label[] labelArray = new Label[labels.size()];
        for (int i = 0; i < labelArray.length; ++i) {
            labelArray[i] = labels.get(i).getLabel();
        }
        mv.visitLookupSwitchInsn(defaultLabel.getLabel(), keyArray, labelArray);
        acceptAnnotations(mv);
    }

    @Override
    public AbstractInsnNode clone(final Map<LabelNode, LabelNode> posMap) {
        LookupSwitchNode copy = new LookupSwitchNode(
                posMap.get(defaultLabel),
                null, labels.stream().map(posMap::get).toArray(LabelNode[]::new));
        copy.keys.addAll(keys);
        return copy.cloneAnnotations(this);
    }

    @Override
    public int getType() {
        return 12;
    }
}
