package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.UploadPack;

/** Merge function that hands both refs to UploadPack and keeps the second one. */
public final class RefMerger implements BinaryOperator {
    public static final RefMerger INSTANCE = new RefMerger();

    @Override
    final public Object apply(Object first, Object second) {
        Ref a = (Ref) first;
        Ref b = (Ref) second;
        UploadPack.oOO0808bbzy(a, b);
        return b;
    }
}
