/*
 * Renames a local or remote-tracking branch ref and, for local branches, moves its branch config
 * section to the new name. The setters record the names, and call resolves the old ref, builds the
 * new full name in the same namespace, validates it, renames it, migrates the config and returns
 * the ref re-read from the repository. checkCallable guards both setters and call. The command
 * makes itself uncallable once a rename has been attempted, so each instance renames at most once.
 */
package unnamed;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Arrays;

import org.eclipse.jgit.api.errors.DetachedHeadException;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.InvalidRefNameException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.api.errors.NoHeadException;
import org.eclipse.jgit.api.errors.RefAlreadyExistsException;
import org.eclipse.jgit.api.errors.RefNotFoundException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.api.GitCommand;
import org.eclipse.jgit.lib.StoredConfig;

/**
 * Rename a branch in the repository
 */
public class RenameBranchCommand extends GitCommand<Ref> {
	/**
	 * Branch to rename as the caller gave it; null means the current branch.
	 */
	private String oldName;

	private String newName;

	public RenameBranchCommand(Repository repo) {
		super(repo);
	}

	/** {@inheritDoc} */
	@Override
	public Ref call() throws GitAPIException, RefNotFoundException,
			InvalidRefNameException, RefAlreadyExistsException,
			DetachedHeadException {
		checkCallable();
		String fullOldName;
		String fullNewName;
		// A null new name is rejected before any ref lookup and is reported as <null>.
		if (newName == null) {
			throw new InvalidRefNameException(MessageFormat.format(StringStore.getInstance()
					.invalidRefName, "<null>"));
		}
		try {
			if (oldName != null) {
				// An exact lookup is tried first. Only if it fails are the refs/heads/ and
				// refs/remotes/ prefixes tried, and a name found under both, such as main in
				// refs/heads/main and refs/remotes/main, is ambiguous.
				Ref oldRef = repo.findRef(oldName);
				if (oldRef == null) {
					Ref ref1 = repo.findRef("refs/heads/" + oldName);
					Ref ref2 = repo.findRef("refs/remotes/" + oldName);

					if (ref1 != null && ref2 != null)
						throw new RefNotFoundException(MessageFormat.format(StringStore.getInstance().ambiguousRefName, oldName,
								ref1.getName(), ref2.getName()));
					else if (ref1 != null)
						oldRef = ref1;
					else if (ref2 != null)
						oldRef = ref2;
					else
						throw new RefNotFoundException(MessageFormat.format(
								StringStore.getInstance().refNotFound, oldName));
				}
				fullOldName = oldRef.getName();
			} else {
				// This is HEAD's full branch: null means there is no HEAD, and an object id means
				// HEAD is detached, and neither case can be renamed.
				fullOldName = repo.getFullBranch();
				if (fullOldName == null)
					throw new NoHeadException(StringStore.getInstance().noHead);
				if (ObjectId.isId(fullOldName))
					throw new DetachedHeadException();
			}
			// The new name stays in the old ref's namespace, so renaming refs/remotes/origin/a to
			// origin/b gives refs/remotes/origin/b. Refs outside both namespaces, such as tags,
			// are refused.
			if (fullOldName.startsWith("refs/remotes/"))
				fullNewName = "refs/remotes/" + newName;
			else if (fullOldName.startsWith("refs/heads/"))
				fullNewName = "refs/heads/" + newName;
			else
				throw new RefNotFoundException(MessageFormat.format(StringStore.getInstance().notABranch,
						fullOldName));

			if (!Repository.isValidRefName(fullNewName))
				throw new InvalidRefNameException(MessageFormat.format(
						StringStore.getInstance().invalidRefName, fullNewName));

			// An existing target is refused rather than overwritten.
			if (repo.findRef(fullNewName) != null)
				throw new RefAlreadyExistsException(MessageFormat.format(StringStore.getInstance()
						.refAlreadyExists, fullNewName));

			RefUpdate.Result result = repo.renameRef(fullOldName,
					fullNewName).rename();
			// Marked uncallable as soon as the rename has been attempted, even if it then failed.
			setCallable(false);
			if (RefUpdate.Result.RENAMED != result) {
				throw new JGitInternalException(MessageFormat.format(
						StringStore.getInstance().renameFailed, result.name()));
			}

			if (fullNewName.startsWith("refs/heads/")) {
				// Eleven characters is the length of refs/heads/, so refs/heads/topic gives topic.
				String shortOldName = fullOldName
						.substring(11);
				StoredConfig cfg = repo.getConfig();
				// Each key under the old branch section is carried over. When the new section
				// already has values for that key, those come first and the old ones follow, so
				// merge=a there and merge=b here give [a, b].
				for (String subsection : cfg.getNames(
						"branch", shortOldName)) {
					String[] oldValues = cfg.getStringList(
							"branch",
							shortOldName, subsection);
					if (oldValues.length == 0)
						continue;
					String[] newValues = cfg.getStringList(
							"branch", newName,
							subsection);
					if (newValues.length > 0) {
						String[] mergedValues = new String[oldValues.length
								+ newValues.length];
						System.arraycopy(newValues, 0, mergedValues, 0,
								newValues.length);
						System.arraycopy(oldValues, 0, mergedValues,
								newValues.length, oldValues.length);
						oldValues = mergedValues;
					}
					cfg.setStringList("branch",
							newName, subsection, Arrays.asList(oldValues));
				}
				// The old section is dropped only after every key has been copied, and the config
				// is written once.
				cfg.unsetSection("branch",
						shortOldName);
				cfg.save();
			}

			// The ref is re-read so the caller gets its stored state after the rename.
			Ref resultRef = repo.findRef(fullNewName);
			if (resultRef != null)
				return resultRef;
			else
				throw new JGitInternalException(
						StringStore.getInstance().renameNoRef);
		} catch (IOException ioe) {
			// I/O failures from ref or config access surface as JGitInternalException.
			throw new JGitInternalException(ioe.getMessage(), ioe);
		}

	}

	/**
	 * @param oldName
	 *            the name of the branch that should be renamed. If this is
	 *            omitted the current branch is renamed
	 * @return {@code this}
	 */
	public RenameBranchCommand setOldName(String oldName) {
		// Setters throw once the command is no longer callable.
		checkCallable();
		this.oldName = oldName;
		return this;
	}

	/**
	 * @param newName
	 *            the new name of the branch
	 * @return {@code this}
	 */
	public RenameBranchCommand setNewName(String newName) {
		checkCallable();
		this.newName = newName;
		return this;
	}

}
