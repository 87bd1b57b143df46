/*
 * Fills a CommitGeneratorList with 300 commits and flags the whole list. It then sets single flags
 * at 256 and at 255 to pin what the forward and backward searches return across the 256 boundary.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevFlag;
import org.eclipse.jgit.revwalk.RevWalk;
import org.junit.Test;

/** Flags over a commit list of 300, which crosses the 256-entry block edge. */
public class CommitGeneratorListTest {

	@Test
	public void flagsAndSearchesReachTheCommitsOnBothSidesOfTheBlockEdge() {
		// lookupCommit only creates commit objects by id, so no object reader is needed.
		RevWalk walk = new RevWalk((ObjectReader) null);
		RevFlag mark = walk.newFlag("mark");
		CommitGeneratorList<RevCommit> list = new CommitGeneratorList<>();
		for (int i = 0; i < 300; i++) {
			// Each commit gets a distinct id, taken from its index in the first word.
			list.add(walk.lookupCommit(ObjectId.fromRaw(new int[] { i, 0, 0, 0, 0 })));
		}
		list.fillAllFlagged(mark);
		for (int i = 0; i < 300; i++) {
			assertTrue("commit " + i, list.get(i).has(mark));
		}
		for (int i = 0; i < 300; i++) {
			// Clears every flag, so each search below can only meet the one flag set just before
			// it.
			list.get(i).remove(mark);
		}
		list.get(256).add(mark);
		assertEquals(257, list.indexOfFlagged(mark, 0));
		list.get(256).remove(mark);
		list.get(255).add(mark);
		assertEquals(254, list.lastIndexWithFlag(mark, 299));
	}
}
