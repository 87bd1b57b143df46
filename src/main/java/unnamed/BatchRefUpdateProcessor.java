/*
 * Runs a batch of ref update commands through a fixed series of checks and then hands the
 * surviving ones to a subclass to persist. execute narrows the batch to the commands still
 * NOT_ATTEMPTED after each stage. The stages are object existence and fast-forward rules, then,
 * while holding the shared lock, expected old values and name conflicts. Only after those does it
 * build Ref objects and call applyRefUpdates. In atomic mode a rejection at any stage aborts the
 * whole batch; otherwise only the offending command fails. writeUpdates lets subclasses write the
 * refs and their reflog records to a reftable under one update index.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.locks.Lock;
import java.util.stream.Collectors;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.internal.storage.reftable.ReftableWriter;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.revwalk.RevTag;
import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.ObjectIdRef;

public abstract class BatchRefUpdateProcessor extends BatchRefUpdateBase {
	
	/**
	 * Repository used only to build a fallback reflog identity when none is set.
	 */
	private final Repository serverIdent;

	/**
	 * Held from the old-value check through applyRefUpdates, so the refs that were checked are the
	 * ones written.
	 */
	private final Lock lock;
	private final AbstractRefDatabase refDatabase;

	public BatchRefUpdateProcessor(RefDatabase2 refdb, AbstractRefDatabase refDatabase, Lock lock, Repository repository) {
		super(refdb);
        this.refDatabase =refDatabase;
        this.lock = lock;
		this.serverIdent = repository;
	}
	
	/**
	 * Returns the result suffix for a reflog message. A plain UPDATE is reported as forced-update
	 * whenever non-fast-forwards are allowed, because checkNonFastForwards then never reclassifies
	 * its type. DELETE yields null, which writeRefRecords treats as no suffix.
	 */
	private String describeUpdate(ReceiveCommand recent) {
		switch (recent.getType()) {
		case CREATE:
			return "created";
		case UPDATE:
			String result = "fast-forward";
			if (isAllowNonFastForwards()) {
				result = "forced-update";
			}
			return result;
		case UPDATE_NONFASTFORWARD:
			return "forced-update";
		case DELETE:
			break;
		}
		return null;
	}

	/**
	 * Turns each still NOT_ATTEMPTED command into the Ref it should produce; commands that already
	 * have a result are skipped. A missing object makes parseAny throw, and execute receives that
	 * as an IOException.
	 */
	private static List<Ref> buildRefList(
			CommitWalker walker,
			List<ReceiveCommand> commands) throws IOException {
		List<Ref> newRefs = new ArrayList<>(commands.size());
		for (ReceiveCommand commandStore : commands) {
			
			if (!(commandStore.getResult() == ReceiveCommand.Result.NOT_ATTEMPTED)) {
				continue;
			}
			String name = commandStore.getRefName();
			ObjectId recentId = commandStore.getNewId();
			String target = commandStore.getNewSymref();
			// A zero new id with no symbolic target means deletion, recorded as a NEW ref with no
			// object id.
			if (BaseObjectId.isEqual(ObjectId.zeroId(), recentId) && target == null) {
				newRefs.add(new ObjectIdRef.Unpeeled(Ref.Storage.NEW, name, null));
			} else if (target != null) {
				// A symbolic update points at a NEW, unresolved ref that carries only the target
				// name.
				ObjectIdRef.Unpeeled nodes = new ObjectIdRef.Unpeeled(Ref.Storage.NEW, target, null);
				SymbolicLinkRef symbolicRef = new SymbolicLinkRef(name, nodes);
				newRefs.add(symbolicRef);
			} else {
				RevObject object = walker.parseAny(recentId);
				BaseObjectId peeled = null;
				// Only annotated tags are peeled, and the stored ref gets a copy of the peeled id.
				if (object instanceof RevTag) {
					peeled = walker.peel(object);
				}
				if (peeled != null) {
					newRefs.add(new ObjectIdRef.PeeledTag(Ref.Storage.PACKED, name, recentId, peeled.copy()));
				} else {
					newRefs.add(new ObjectIdRef.PeeledNonTag(Ref.Storage.PACKED, name, recentId));
				}
			}
		}
		return newRefs;
	}

	/**
	 * Cached switch table for ReceiveCommand.Type.
	 */
	private static volatile int[] typeOrdinals;

	/**
	 * Returns the switch table for ReceiveCommand.Type, building it on first use.
	 */
	public static int[] getTypeOrdinalMap() {
		 // Reads the volatile field once. Two threads racing here may each build a table, but both
		 // fill it identically.
		 int[] result = typeOrdinals;
		if (result != null)
			return result;
		// Indexed by ordinal: CREATE→1, UPDATE→2, UPDATE_NONFASTFORWARD→3, DELETE→4, and any
		// ordinal not filled stays 0. Each assignment has its own try, so one failing leaves the
		// others in place.
		result = new int[ReceiveCommand.Type.values().length];
		try {
			result[ReceiveCommand.Type.CREATE.ordinal()] = 1;
		} catch (NoSuchFieldError ex) {
		}
		try {
			result[ReceiveCommand.Type.DELETE.ordinal()] = 4;
		} catch (NoSuchFieldError ex) {
		}
		try {
			result[ReceiveCommand.Type.UPDATE.ordinal()] = 2;
		} catch (NoSuchFieldError ex) {
		}
		try {
			result[ReceiveCommand.Type.UPDATE_NONFASTFORWARD
					.ordinal()] = 3;
		} catch (NoSuchFieldError ex) {
		}
		typeOrdinals = result;
		return result;
	}

	/**
	 * Parses every non-zero new id to confirm the object exists; a zero id is a delete and has
	 * nothing to check. Returns false only when an atomic batch was aborted.
	 */
	private boolean verifyObjectsExist(CommitWalker walker, List<ReceiveCommand> commands) throws IOException {
		if (!commands.isEmpty()) {
			for (ReceiveCommand shown : commands) {
				try {
					if (!shown.getNewId().equals(ObjectId.zeroId())) {
						walker.parseAny(shown.getNewId());
					}
				} catch (MissingObjectException e) {
					shown.setResult(ReceiveCommand.Result.REJECTED_MISSING_OBJECT);
					if (isAtomic()) {
						// abort marks the rest of the batch as rejected, so no command is left
						// NOT_ATTEMPTED.
						ReceiveCommand.abort(commands);
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Writes one log record per command in ascending ref-name order, all under the same update
	 * index. If two commands share a name, the map keeps the later one, which is then logged once
	 * for each occurrence.
	 */
	private void writeRefRecords(ReftableWriter writer, long timestamp,
			List<ReceiveCommand> commands) throws IOException {
		Map<String, ReceiveCommand> commandsByRef = new HashMap<>();
		List<String> refsSorted = new ArrayList<>(commands.size());
		for (ReceiveCommand command : commands) {
			commandsByRef.put(command.getRefName(), command);
			refsSorted.add(command.getRefName());
		}
		Collections.sort(refsSorted);
		// With no reflog identity set, an identity built from the repository is used.
		PersonIdent writerIdent = getRefLogIdent();
		if (writerIdent == null) {
			writerIdent = new PersonIdent(serverIdent);
		}
		for (String ref : refsSorted) {
			ReceiveCommand cmd = commandsByRef.get(ref);
			if (isRefLogDisabledFor(cmd)) {
				continue;
			}
			String refLogMessage = getRefLogMessage(cmd);
			// Example: the message "push" with an UPDATE_NONFASTFORWARD command gives "push:
			// forced-update"; an empty message gives just "forced-update".
			if (isRefLogIncludingResult(cmd)) {
				String detail = describeUpdate(cmd);
				if (detail != null) {
					if (!refLogMessage.isEmpty()) {
						StringBuilder sb = new StringBuilder(refLogMessage);
						sb.append(": ");
						sb.append(detail);
						refLogMessage = sb.toString();
					} else {
						refLogMessage = detail;
					}
				}
			}
			writer.writeLog(ref, timestamp, writerIdent,
					cmd.getOldId(), cmd.getNewId(),
					refLogMessage);
		}
	}

	/**
	 * Passes each non-delete name to isNameConflicting along with the names seen so far and the
	 * set of deleted names. Every name is added to ancestors after its own check, so each command
	 * is tested against the ones before it.
	 */
	private boolean checkNoLockConflicts(List<ReceiveCommand> commands) throws IOException {
		TreeSet<String> ancestors = new TreeSet<>();
		boolean ok = true;
		Set<String> deletes = commands.stream()
				.filter(command -> command
						.getType() == ReceiveCommand.Type.DELETE)
				.map(ReceiveCommand::getRefName).collect(Collectors.toSet());
		for (ReceiveCommand command : commands) {
			if (command.getType() == ReceiveCommand.Type.DELETE) {
				continue;
			}
			String name = command.getRefName();
			if (refDatabase.isNameConflicting(name, ancestors,
					deletes)) {
				if (isAtomic()) {
					command.setResult(
							ReceiveCommand.Result.REJECTED_OTHER_REASON,
							StringStore.getInstance().nameConflict);
				} else {
					command.setResult(
							ReceiveCommand.Result.LOCK_FAILURE);
				}
				ok = false;
			}
			ancestors.add(name);
		}
		// In atomic mode, one conflict fails every other pending command with LOCK_FAILURE.
		if (isAtomic()) {
			if (!ok) {
				commands.stream().filter(command -> command.getResult()
						== ReceiveCommand.Result.NOT_ATTEMPTED)
						.forEach(command -> command.setResult(
								ReceiveCommand.Result.LOCK_FAILURE));
			}
			return ok;
		}
		// Outside atomic mode, processing continues only if at least one command is still pending.
		for (ReceiveCommand command : commands) {
			if (command.getResult() == ReceiveCommand.Result.NOT_ATTEMPTED) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Re-read after every stage, so later stages see only commands that have no result yet.
	 */
	private List<ReceiveCommand> getNotAttemptedCommands() {
		return ReceiveCommand.filter(getCommands(),
				ReceiveCommand.Result.NOT_ATTEMPTED);
	}

	/**
	 * Compares each command's expected old value with the ref as currently stored. This runs under
	 * the lock, so the comparison still holds when the refs are written.
	 */
	private boolean checkExpectedOldIds(List<ReceiveCommand> commands) throws IOException {
		for (ReceiveCommand cmd : commands) {
			Ref current = refDatabase.exactRef(cmd.getRefName());
			if (!matchesExpectedOldId(cmd, current)) {
				cmd.setResult(ReceiveCommand.Result.LOCK_FAILURE);
				if (isAtomic()) {
					ReceiveCommand.abort(commands);
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * When non-fast-forwards are allowed, types stay as given and nothing is walked.
	 */
	private boolean checkNonFastForwards(CommitWalker walker,
			List<ReceiveCommand> commands) throws IOException {
		if (isAllowNonFastForwards()) {
			return true;
		}
		for (ReceiveCommand shown : commands) {
			// updateType uses the walker to reclassify the command, so an UPDATE whose new commit
			// does not descend from the old one becomes UPDATE_NONFASTFORWARD.
			shown.updateType(walker);
			if (shown
					.getType() == ReceiveCommand.Type.UPDATE_NONFASTFORWARD) {
				shown.setResult(ReceiveCommand.Result.REJECTED_NONFASTFORWARD);
				if (isAtomic()) {
					ReceiveCommand.abort(commands);
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * A missing ref matches only a command that expects a zero old id and no old symbolic target.
	 * A symbolic ref matches only when its target name equals the expected old target, so a null
	 * expectation never matches it. A ref with no object id is compared as zero.
	 */
	private static boolean matchesExpectedOldId(ReceiveCommand cmd,
			@Nullable Ref ref) {
		if (ref == null) {
			return BaseObjectId.isEqual(ObjectId.zeroId(),
					cmd.getOldId())
					&& cmd.getOldSymref() == null;
		}
		String oldTarget = cmd.getOldSymref();
		if (ref.isSymbolic()) {
			return ref.getTarget().getName().equals(oldTarget);
		}
		ObjectId objectId = ref.getObjectId();
		if (objectId == null) {
			objectId = ObjectId.zeroId();
		}
		return cmd.getOldId().equals(objectId);
	}

	/**
	 * The object and ancestry checks run before the lock is taken; the old-value and conflict
	 * checks run under it, together with the write.
	 */
	@Override
	public void execute(CommitWalker walker, org.eclipse.jgit.lib.ProgressMonitor monitor, List<String> option) {
		List<ReceiveCommand> commands = getNotAttemptedCommands();
		if (commands.isEmpty()) {
			return;
		}
		if (option != null) {
			setOptions(option);
		}
		try {
			if (!verifyObjectsExist(walker, commands)) {
				return;
			}
			commands = getNotAttemptedCommands();
			if (!checkNonFastForwards(walker, commands)) {
				return;
			}
			commands = getNotAttemptedCommands();
			lock.lock();
			try {
				if (!checkExpectedOldIds(commands)) {
					return;
				}
				commands = getNotAttemptedCommands();
				if (!checkNoLockConflicts(commands)) {
					return;
				}
				commands = getNotAttemptedCommands();
				// A false result returns at once and sets no further results here.
				if (!blockUntilReady(BatchRefUpdateBase.MAX_WAIT)) {
					return;
				}
				applyRefUpdates(buildRefList(walker, commands), commands);
				// applyRefUpdates may set results itself; only the commands it left pending are
				// marked OK.
				for (ReceiveCommand receiveCommands : commands) {
					if (receiveCommands.getResult() == ReceiveCommand.Result.NOT_ATTEMPTED) {
						receiveCommands.setResult(ReceiveCommand.Result.OK);
					}
				}
			} finally {
				lock.unlock();
			}
		} catch (IOException e) {
			// An IOException fails the first command of the current list with LOCK_FAILURE and
			// aborts the rest.
			ReceiveCommand cmd = commands.get(0);
			cmd.setResult(ReceiveCommand.Result.LOCK_FAILURE, "io error");
			ReceiveCommand.abort(commands);
		}
	}

	/**
	 * Writes the updated refs and, unless the reflog is disabled, the log
	 * records of the commands to the supplied ReftableWriter.
	 *
	 * @param writer
	 *            ReftableWriter 引用写入器
	 * @param refs
	 *            List<Ref> 更新后的引用
	 * @param commands
	 *            List<ReceiveCommand> 更新过程记录commands
	 * @throws IOException
	 */
	public void writeUpdates(ReftableWriter writer, List<Ref> refs,
			List<ReceiveCommand> commands) throws IOException {
		// The same update index bounds the table and is passed with each log record in the
		// timestamp position.
		long timestamp = refDatabase.nextUpdateIndex();
		writer.setMinUpdateIndex(timestamp).setMaxUpdateIndex(timestamp)
				.begin().sortAndWriteRefs(refs);
		if (!isRefLogDisabled()) {
			writeRefRecords(writer, timestamp, commands);
		}
	}
	
	/**
	 * Implementations persist newRefs. It is called with the lock held, after all checks, with the
	 * pending commands those refs came from.
	 */
	public abstract void applyRefUpdates(List<Ref> newRefs, List<ReceiveCommand> commands) throws IOException;
	
}
