package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.UploadPack;

/**
 * Merge function for two refs; hands both to {@link UploadPack} and keeps the second.
 */
public final class RefMergeOperator implements BinaryOperator<Ref> {

	public static final RefMergeOperator INSTANCE = new RefMergeOperator();

	@Override
	public final Ref apply(final Ref oldValue, final Ref newValue) {
        UploadPack.O0o〇〇bbzy(oldValue, newValue);
		return newValue;
	}

}
