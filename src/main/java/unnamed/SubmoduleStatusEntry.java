package unnamed;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.submodule.SubmoduleStatusType;

/**
 * The status of a submodule.
 *
 */
public class SubmoduleStatusEntry {

	private final SubmoduleStatusType type;

	private final String path;

	private final ObjectId headId;
	
	private final ObjectId indexId;

	/**
	 * @param type
	 *            of the status for the entry
	 * @param path
	 *            to the submodule
	 * @param headId
	 *            of the entry
	 */
	public SubmoduleStatusEntry(SubmoduleStatusType type, String path, ObjectId headId) {
		this(type, path, headId, null);
	}

	public ObjectId getIndexId() {
		return indexId;
	}

	/**
	 *
	 * @return path to the submodule
	 */
	public String getPath() {
		return path;
	}

	/**
	 *
	 * @return head object id of the entry
	 */
	public ObjectId getHeadId() {
		return headId;
	}

	/**
	 *
	 * @return submodule status type
	 */
	public SubmoduleStatusType getType() {
		return type;
	}

	public SubmoduleStatusEntry(SubmoduleStatusType type,
								String path, ObjectId headId, ObjectId indexId) {
		this.type = type;
		this.path = path;
		this.headId = headId;
		this.indexId = indexId;
	}
}
