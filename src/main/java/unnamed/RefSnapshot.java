/*
 * Holds a fixed set of ref names and object ids given at construction, plus a name-to-Ref map that
 * stays null until setRefs is called. Callers of getRefs must handle that null case.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;

public class RefSnapshot {

	private final Set<String> names;
	private final Set<ObjectId> objectIds;

	/**
	 * The only mutable state, left unset by the constructor and filled in later through setRefs.
	 */
	private Map<String, Ref> refs;

	public RefSnapshot(Set<String> names, Set<ObjectId> objectIds) {
		this.names = names;
		this.objectIds = objectIds;
	}

	@Nullable
	public Map<String, Ref> getRefs() {
		return refs;
	}

	public Set<String> getNames() {
		return names;
	}

	public Set<ObjectId> getObjectIds() {
		return objectIds;
	}

	public void setRefs(Map<String, Ref> refs) {
		this.refs = refs;
	}
}
