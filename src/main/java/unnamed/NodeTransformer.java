package unnamed;

public interface NodeTransformer {
    /**
     * Transforms {@code node} for the given method and receiver.
     */
    ExpressionNode transform(ExpressionNode node, z42 method, Object receiver);
}
