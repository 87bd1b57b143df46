/*
 * Adapts a matcher over S to OffsetNode wrappers by adding each wrapper's stored offset to the
 * caller's offset and passing the inner node to the delegate.
 */
package unnamed;

public final class NodeMatcher<S extends Counter> extends NodeMatcherBase<OffsetNode<S>> {
    private final NodeMatcherBase<? super S> delegate;

    public NodeMatcher(NodeMatcherBase<? super S> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean matchNode(OffsetNode<S> o1, int offset1, OffsetNode<S> o2, int offset2) {
        return delegate.matchNode(o1.node, offset1 + o1.offset, o2.node, offset2 + o2.offset);
    }

    @Override
    public int sizeAt(OffsetNode<S> node, int offset) {
        return delegate.sizeAt(node.node, offset + node.offset);
    }
}
