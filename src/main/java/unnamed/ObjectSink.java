package unnamed;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.lib.AnyObjectId;

public interface ObjectSink {

    /** Implementation that ignores all calls. */
    ObjectSink NOOP = new ObjectSink() {
        @Override
        public void accept(AnyObjectId info) {
            // Do nothing by default
        }

        @Override
        public void update(byte[] buffer, int offset, int length) {
            // Do nothing by default
        }
    };

    public void accept(AnyObjectId info)
            throws CorruptObjectException;

    public void update(byte[] raw, int pos, int len);
}
