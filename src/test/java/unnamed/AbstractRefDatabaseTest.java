/*
 * Checks hasRefs on a ref database whose base table is built from a given list of refs: one packed
 * branch ref makes it true, an empty list makes it false.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectIdRef;
import org.eclipse.jgit.lib.Ref;
import org.junit.Test;

/** The ref database over its merged tables answers whether it holds any ref. */
public class AbstractRefDatabaseTest {

	/**
	 * Builds a database whose openBaseTable wraps a single table made from the given refs, so
	 * hasRefs sees exactly those refs and no others.
	 */
	private static AbstractRefDatabase over(final List<Ref> refs) {
		return new AbstractRefDatabase() {
			@Override
			public CompositeRefDatabase openBaseTable() {
				return new CompositeRefDatabase(Collections.singletonList((PackInputStream2) RefDatabase.fromRefs(refs)));
			}
		};
	}

	@Test
	public void hasRefsIsTrueOnlyWhenATableHoldsARef() throws Exception {
		Ref master = new ObjectIdRef.PeeledNonTag(Ref.Storage.PACKED, "refs/heads/master",
				ObjectId.fromString("0123456789012345678901234567890123456789"));
		assertTrue(over(Collections.singletonList(master)).hasRefs());
		assertFalse(over(Collections.<Ref>emptyList()).hasRefs());
	}
}
