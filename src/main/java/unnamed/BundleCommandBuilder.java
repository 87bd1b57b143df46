package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.treewalk.EmptyTreeIterator;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.CommitBuilder;
import org.eclipse.jgit.treewalk.filter.TreeFilter;

/**
 * Builds a list of ReceiveCommands for a set of objects, optionally grouping commits under synthetic parent commits.
 */
public class BundleCommandBuilder {

	/** Commits are only grouped when there are more objects than this. */
	private static final int MIN_BATCH_SIZE = 5;

	/** Maximum number of commits given one synthetic parent commit. */
	private static final int BATCH_SIZE = 128;

	/** Path suffix whose entries are skipped when collecting gitlinks. */
	private static final byte[] FILTER_BYTES;

	static {
		byte[] filter = new byte[2];
		filter[0] = (byte) ' ';
		filter[1] = (byte) '^';
		FILTER_BYTES = filter;
	}

	private final String prefix;

	private final String idName;

	/**
	 * Constructor for BundleCommandBuilder.
	 * @param prefix prefix of the generated ref names.
	 * @param id object whose name follows the prefix in the generated ref names.
	 */
	public BundleCommandBuilder(String prefix, ObjectId id) {
		this.prefix = prefix;
		idName = id.name();
	}

	private void collectCommits(List<ReceiveCommand> commands, List<RevCommit> commits, Repository repo, Set<ObjectId> ids)
			throws IOException {
		try (CommitWalker walker = new CommitWalker(repo)) {
			walker.setRetainBody(false);

			for (ObjectId id : ids) {
				RevObject object = walker.parseAny(id);
				if (object instanceof RevCommit) {
					walker.markStart((RevCommit) object);
				} else {
					addCommand(commands, id);
				}
			}

			RevCommit commit;
			while ((commit = walker.next()) != null) {
				commits.add(commit);
				walker.markUninteresting(commit);
			}
		}
	}

	private void addCommand(List<ReceiveCommand> commands, ObjectId id) {
		StringBuilder builder = new StringBuilder(prefix.length() + idName.length() + 5).append(prefix).append(idName)
				.append('.').append(Integer.toHexString(commands.size()));
		commands.add(new ReceiveCommand(ObjectId.zeroId(), id, builder.toString()));
	}

	private static PersonIdent latestPersonIdent(List<RevCommit> commits) {
		int latest = 0;
		// Latest commit time among the given commits.
		for (RevCommit commit : commits) {
			latest = Math.max(latest, commit.getCommitTime());
		}
		return new PersonIdent("Ketch Stage", "tmp@tmp", latest * 1000L, 0);
	}

	/**
	 * Computes the list of {@link ReceiveCommand}s for the given objects. With a repository and more than
	 * {@code MIN_BATCH_SIZE} objects, commits are collected by walking the repository; with an inserter as well, they are
	 * grouped in batches of up to {@code BATCH_SIZE} under inserted parent commits and one command is made for the last one.
	 * @throws java.io.IOException if it happens
	 * @param objectIds the objects to create commands for.
	 * @param repo the repository to walk, may be null.
	 * @param ins the inserter for the parent commits, may be null.
	 * @return the list of commands.
	 */
	public List<ReceiveCommand> buildCommands(Set<ObjectId> objectIds, @Nullable Repository repo, @Nullable ObjectInserter ins)
			throws IOException {
		if (repo == null || objectIds.size() <= MIN_BATCH_SIZE) {
			List<ReceiveCommand> commands = new ArrayList<>(objectIds.size());
			for (ObjectId id : objectIds) {
				addCommand(commands, id);
			}
			return commands;
		}

		List<ReceiveCommand> commands = new ArrayList<>();
		List<RevCommit> commits = new ArrayList<>();
		collectCommits(commands, commits, repo, objectIds);

		if (ins == null || commits.size() <= 1 || commands.size() + commits.size() <= MIN_BATCH_SIZE) {
			for (RevCommit commit : commits) {
				addCommand(commands, commit.copy());
			}
			return commands;
		}

		// Group the commits in batches of up to BATCH_SIZE under inserted parent commits.
		ObjectId previous = null;
		for (int startIndex = commits.size(), endIndex; startIndex > 0; startIndex = endIndex) {
			endIndex = Math.max(0, startIndex - BATCH_SIZE);
			List<RevCommit> chunked = commits.subList(endIndex, startIndex);

			List<ObjectId> physicalParents = new ArrayList<>(chunked.size() + 1);
			if (previous != null) {
				// Chain to the commit inserted for the previous batch.
				physicalParents.add(previous);
			}
			physicalParents.addAll(chunked);

			CommitBuilder builder = new CommitBuilder();
			builder.setTreeId(chunked.get(0).getTree());
			builder.setParentIds(physicalParents);
			builder.setAuthor(latestPersonIdent(chunked));
			builder.setCommitter(builder.getAuthor());
			previous = ins.insert(builder);
		}
		addCommand(commands, previous);
		return commands;
	}

	/**
	 * Walks the trees of {@code from} (an empty tree if it is the zero id) and {@code to} and builds the commands for the
	 * gitlink entries of {@code to}.
	 * @throws java.io.IOException if it happens
	 * @return a {@link java.util.List} object.
	 * @param repo the repository.
	 * @param from the start commit, or the zero id.
	 * @param to the end commit.
	 */
	public List<ReceiveCommand> computeCommands(Repository repo, ObjectId from, ObjectId to) throws IOException {
		try (CommitWalker walker = new CommitWalker(repo); TreeWalk treeWalk = new TreeWalk(walker.getObjectReader())) {
			try (ObjectInserter ins = repo.newObjectInserter()) {
				if (AnyObjectId.isEqual(from, ObjectId.zeroId())) {
					treeWalk.addTree(new EmptyTreeIterator());
				} else {
					treeWalk.addTree(walker.parseTree(from));
				}
				treeWalk.addTree(walker.parseTree(to));

				treeWalk.setFilter(TreeFilter.ANY_DIFF);
				treeWalk.setRecursive(true);
				Set<ObjectId> objectIds = new HashSet<>();
				while (treeWalk.next()) {
					// 57344 (0160000) is the gitlink mode.
					if (treeWalk.getRawMode(1) == FileMode.TYPE_GITLINK
							&& !treeWalk.isPathSuffix(FILTER_BYTES, 2)) {
						objectIds.add(treeWalk.getObjectId(1));
					}
				}

				List<ReceiveCommand> commands = buildCommands(objectIds, repo, ins);
				ins.flush();
				return commands;
			}
		}
	}

}
