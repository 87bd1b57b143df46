/*
 * Wraps another pre-receive hook and narrows the object ids it is asked to validate. validate
 * gathers the ids named by the pushed ref commands and keeps those already in the provided set.
 * For the rest it walks commit ancestry through the session's RevWalk to find provided ancestors.
 * Any ids set with setExtraIds are added, and the delegate sees this narrowed set, or the full
 * provided set when nothing was gathered or an object could not be found.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.revwalk.RevWalk;

public class CommitNegotiator implements PreReceiveHook {

	/** Decorated delegate implementation. */
	private final PreReceiveHook delegate;

	/** Ids always handed on to the delegate. */
	private Set<ObjectId> extraIds = Collections.emptySet();

	public CommitNegotiator(PreReceiveHook delegate) {
		this.delegate = delegate;
	}

	/**
	 * Deletes and any other command type add no ids; an update gives both ends, a create only its
	 * new id.
	 */
	private static Stream<ObjectId> collectCommandIds(List<ReceiveCommand> commands) {
		return commands.stream().flatMap(cmd -> {
			if (cmd.getType() == ReceiveCommand.Type.UPDATE
					|| cmd.getType() == ReceiveCommand.Type.UPDATE_NONFASTFORWARD) {
				return Stream.of(cmd.getOldId(), cmd.getNewId());
			} else if (cmd.getType() == ReceiveCommand.Type.CREATE) {
				return Stream.of(cmd.getNewId());
			} else {
				return Stream.empty();
			}
		});
	}

	private static final int QUEUE_CAPACITY = 128;

	/**
	 * Checked exceptions cannot leave the map lambda, so each is wrapped in a RuntimeException for
	 * parseParents to unwrap.
	 */
	private static List<RevCommit> parseCommits(RevCommit[] revCommits, RevWalk loader) {
		return Arrays.stream(revCommits).map(head -> {
			try {
				return loader.parseCommit(head);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}).collect(Collectors.toList());
	}

	private static List<RevCommit> parseParents(RevCommit[] revCommits, RevWalk loader)
			throws MissingObjectException {
		try {
			return parseCommits(revCommits, loader);
		} catch (RuntimeException e) {
			// Rethrowing the original MissingObjectException lets validate catch it and fall back;
			// other failures stay wrapped.
			if (e.getCause() instanceof MissingObjectException) {
				throw (MissingObjectException) e.getCause();
			}
			throw e;
		}
	}

	private static Set<ObjectId> findMissingCommits(Set<ObjectId> missing, Set<ObjectId> provided,
			RevWalk loader) throws MissingObjectException, IOException {
		final Set<ObjectId> matches = new HashSet<>();
		// walk the ancestry of each missing commit and collect the provided ids reached
		for (ObjectId objectId : missing) {
			RevObject obj = loader.parseAny(objectId);
			if (obj instanceof RevCommit) {
				// Number of parents queued so far; no more are queued past the limit
				int maxParents = 0;
				final ArrayDeque<RevCommit> queue = new ArrayDeque<>(QUEUE_CAPACITY);
				queue.addAll(parseParents(((RevCommit) obj).getParents(), loader));
				while (!queue.isEmpty()) {
					final RevCommit head = queue.poll();
					// A provided ancestor is recorded and its own parents are not explored.
					if (provided.contains(head.getId())) {
						matches.add(head.getId());
						continue;
					}

					// The counter resets for each missing id and can overshoot the cap by the last
					// batch, e.g. 127 + 3 = 130; after that the queue only drains.
					if (maxParents < QUEUE_CAPACITY) {
						final RevCommit[] parents = head.getParents();
						maxParents += parents.length;
						queue.addAll(parseParents(parents, loader));
					}
				}
			}
		}
		return matches;
	}

	@Override
	public void validate(final PreReceiveHook.ReceiveContext ctx, final Set<ObjectId> provided,
			final ProgressMonitor monitor) throws MissingObjectException, IOException {
		try {
			final Set<ObjectId> missing = new HashSet<>();
			final Set<ObjectId> allowed = new HashSet<>();
			collectCommandIds(ctx.getCommands()).forEach(id -> {
				if (provided.contains(id)) {
					allowed.add(id);
				} else {
					missing.add(id);
				}
			});
			if (!missing.isEmpty()) {
				allowed.addAll(findMissingCommits(missing, provided, ctx.getSession()));
			}
			allowed.addAll(this.extraIds);
			if (!allowed.isEmpty()) {
				this.delegate.validate(ctx, allowed, monitor);
				return;
			}
		} catch (MissingObjectException e) {
			// fall back to the full provided set
		}
		this.delegate.validate(ctx, provided, monitor);
	}

	/**
	 * Sets the extra ids
	 *
	 * @param extraIds The extra ids
	 */
	public void setExtraIds(final Set<ObjectId> extraIds) {
		this.extraIds = Collections.unmodifiableSet(extraIds);
	}
}
