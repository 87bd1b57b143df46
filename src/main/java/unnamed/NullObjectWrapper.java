package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.treewalk.AbstractTreeIterator;

/**
 * Iterator over an empty tree: it has no entries of its own and reports the
 * zero object id.
 */
public class NullObjectWrapper extends AbstractTreeIterator {
    @Override
    public byte[] getEntryRawName() {
        return EMPTY_BYTES;
    }

    @Override
    public void reset() {
        // do nothing!
    }

    @Override
    public void setPosition(int pos) throws CorruptObjectException {
        // do nothing!
    }

    @Override
    public void seek(int toName) throws CorruptObjectException {
        // do nothing!
    }

    @Override
    public boolean isSubtree() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean isEndOfTree() {
        return true;
    }

    @Override
    public void advance() {
        if (parent != null)
            parent.advance();
    }

    @Override
    public int getDepth() {
        return 0;
    }

    @Override
    public ObjectId getEntryObjectId() {
        return ObjectId.zeroId();
    }

    @Override
    public AbstractTreeIterator createSubtreeIterator(ObjectReader reader)
            throws IncorrectObjectTypeException, IOException {
        return new NullObjectWrapper(this);
    }

    /**
     * Create a new null iterator for an empty tree.
     */
    public NullObjectWrapper() {
        super();
    }

    /**
     * Create an iterator for a subtree of an existing iterator.
     *
     * @param p
     *            parent tree iterator.
     */
    public NullObjectWrapper(AbstractTreeIterator p) {
        super(p);
        pathEnd = UNSET_END;
    }

    /**
     * Create an iterator with a parent, a path buffer and a path offset.
     *
     * @param p
     *            parent tree iterator.
     * @param buf
     *            path buffer.
     * @param pathOffset
     *            offset of the path in the buffer.
     */
    public NullObjectWrapper(AbstractTreeIterator p, byte[] buf, int pathOffset) {
        super(p, buf, pathOffset);
        pathEnd = pathOffset - 1;
    }

    @Override
    public boolean hasNext() {
        return parent != null && parent.hasNext();
    }
}
