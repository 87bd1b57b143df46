package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;

/**
 * Merge function of UploadPack's ref maps (its private lambda (a, b) -> b): keeps the second.
 */
public final class RefMergeOperator implements BinaryOperator<Ref> {

	public static final RefMergeOperator INSTANCE = new RefMergeOperator();

	@Override
	public final Ref apply(final Ref oldValue, final Ref newValue) {
		return newValue;
	}

}
