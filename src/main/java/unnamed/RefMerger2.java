/*
 * Binary merge operator that casts both arguments to Ref, throwing ClassCastException for other
 * non-null types, and returns the second.
 */
package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;

public final class RefMerger2 implements BinaryOperator {

    public static final RefMerger2 INSTANCE = new RefMerger2();

    @Override
    public final Object apply(final Object o1, final Object o2) {
        final Ref r1 = Ref.class.cast(o1);
        final Ref r2 = Ref.class.cast(o2);
        return r2;
    }
}
