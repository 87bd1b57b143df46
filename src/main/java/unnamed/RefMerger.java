package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;

/** Merge function of UploadPack's ref maps (its private lambda (a, b) -> b): keeps the second one. */
public final class RefMerger implements BinaryOperator {
    public static final RefMerger INSTANCE = new RefMerger();

    @Override
    final public Object apply(Object first, Object second) {
        Ref a = (Ref) first;
        Ref b = (Ref) second;
        return b;
    }
}
