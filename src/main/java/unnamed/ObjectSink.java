package unnamed;

import org.eclipse.jgit.errors.CorruptObjectException;

public interface ObjectSink {

    /** Implementation that ignores all calls. */
    ObjectSink NOOP = new ObjectSink() {
        @Override
        public void accept(ObjectInfo info) {
            // Do nothing by default
        }

        @Override
        public void update(byte[] buffer, int offset, int length) {
            // Do nothing by default
        }
    };

    public void accept(ObjectInfo info)
            throws CorruptObjectException;

    public void update(byte[] raw, int pos, int len);
}
