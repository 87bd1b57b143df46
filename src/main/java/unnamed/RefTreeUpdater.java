/*
 * Applies a batch of ref updates to a RefTree stored as a commit under one ref, then publishes
 * that commit with a push through the database's delegate. execute filters the received commands
 * and wraps the survivors as RefCommands. loadCurrentRef must then fill parentId, baseTreeId and
 * refTree before applyCommands checks the batch. writeRefTree then builds the new commit, setting
 * committer and newCommitId, and reportResult pushes it and copies the single push outcome onto
 * every command.
 */
package unnamed;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.internal.storage.reftree.RefTree;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.CommitBuilder;
import org.eclipse.jgit.api.PushCommand;

public class RefTreeUpdater extends PushCommand {
    /**
     * Supplies the repository, the ref-tree ref name and the delegate used to read that ref and to
     * push.
     */
    private final CommittedRefDatabase database;
    /**
     * Commit currently at the ref-tree ref, or the zero id when that ref does not exist yet; it
     * becomes the new commit's parent and the push's old value.
     */
    private ObjectId parentId;
    /**
     * Tree of the current commit, or the id of an empty tree; it is compared with the newly
     * written tree to detect batches that change nothing.
     */
    private ObjectId baseTreeId;
    private Ref currentRef;
    /**
     * Null until loadCurrentRef runs, so findRef and applyCommands must come after it.
     */
    private RefTree refTree;

    private PersonIdent committer;
    /**
     * Null until writeRefTree inserts a commit; while null, applyCommands does not push.
     */
    private ObjectId newCommitId;

    /**
     * Construct a new push command for the given database.
     *
     * @param db database the push command will interact with.
     */
    public RefTreeUpdater(CommittedRefDatabase db) {
        super(db);
        database = db;
    }

    private boolean writeRefTree(List<RefCommand> cmds) throws IOException {
        // A batch that the ref tree refuses writes no object and returns false, so applyCommands
        // skips reporting.
        if (!refTree.apply(cmds)) {
            return false;
        } else {
            Repository repo = database.getRepository();
            try (ObjectInserter i = repo.newObjectInserter()) {
                CommitBuilder c = new CommitBuilder();
                c.setTreeId(refTree.writeTree(i));

                // This early return inserts no commit, so newCommitId stays null on a first run
                // and applyCommands then pushes nothing.
                if (baseTreeId.equals(c.getTreeId())) {
                    // No change, so every command trivially succeeds.
                    for (RefCommand cmd : cmds) {
                        cmd.setResultWithoutMessage(ReceiveCommand.Result.OK);
                    }
                    return true;
                }

                // A zero parentId means the ref did not exist, so the first ref-tree commit has no
                // parent.
                if (!parentId.equals(ObjectId.zeroId())) {
                    c.addParentId(parentId);
                }

                // The chosen identity is kept in the field because runPushCommand reuses it; the
                // repository's default identity is used when buildCommitter gives none.
                committer = buildCommitter();
                if (committer == null) {
                    committer = new PersonIdent(repo);
                }
                c.setAuthor(committer);
                c.setCommitter(committer);
                c.setMessage(buildMessage());

                newCommitId = i.insert(c);
                // Flushing stores the tree and commit before the push refers to newCommitId.
                i.flush();
            }
            return true;
        }
    }

    private void reportResult(CommitWalker reader, List<RefCommand> cmds) throws IOException {
        // The push moves the ref-tree ref from parentId to newCommitId.
        ReceiveCommand cmd = new ReceiveCommand(parentId, newCommitId, database.getRefName());
        runPushCommand(reader, cmd);
        // A single push outcome decides for the whole batch: OK marks every command OK, and any
        // other result rejects all of them using the result's name as the message.
        if (cmd.getResult() == ReceiveCommand.Result.OK) {
            for (RefCommand r : cmds) {
                r.setResultWithoutMessage(ReceiveCommand.Result.OK);
            }
        } else {
            RefCommand.rejectAll(cmds, cmd.getResult().name());
        }
    }

    private void runPushCommand(CommitWalker reader, ReceiveCommand cmd) throws IOException {

        PushCommand pushCmd = database.getDelegate().getPrefix();

        pushCmd.setAtomicCommit(true);
        pushCmd.setMessage(getRefName());

        // The else branch uses the committer chosen in writeRefTree, so this must run after it.
        if (isNewRefTree()) {
            pushCmd.useEmptyTree();
        } else {
            pushCmd.setCommitter(committer);
            pushCmd.setRefTree(buildMessage(), false);
        }
        pushCmd.addCommand(cmd);

        pushCmd.execute(reader, Progress.DISCARD);
    }

    public void loadCurrentRef(CommitWalker walker) throws IOException {

        currentRef = database.getDelegate().readRef(database.getRefName());
        // A missing ref, or one without an object id, is treated as an empty ref tree.
        if (currentRef == null || currentRef.getObjectId() == null) {
            parentId = ObjectId.zeroId();
            try (ObjectInserter idFactoryBuilder = new ObjectInserter.ObjectIdFactoryBuilder()) {
                // The id of a zero-length tree becomes baseTreeId, so a batch that leaves the tree
                // empty counts as unchanged.
                baseTreeId = idFactoryBuilder.insert(Constants.OBJ_TREE, new byte[0]);
            }
            refTree = RefTree.newEmptyTree();
        } else {
            RevCommit revCommit = walker.parseCommit(currentRef.getObjectId());
            // RevCommit is itself an ObjectId, so it serves directly as the parent id.
            parentId = revCommit;
            baseTreeId = revCommit.getTree();
            refTree = RefTree.read(walker.getObjectReader(), revCommit.getTree());
        }
    }

    @Nullable
    public Ref findRef(ObjectReader reader, String name) throws IOException {
        return refTree.exactRef(reader, name);
    }

    /**
     * Apply the entire command list to the ref tree.
     *
     * @param walker walker used to look up referenced commits.
     * @param cmds      list of commands that change ref-tree entries. This method
     *                      does not check to ensure that commands obey fast-forward or create-only
     *                      rules.
     * @throws java.io.IOException updating the references or the ref-tree commit
     *                             failed for some reason.
     */
    public void applyCommands(CommitWalker walker, List<RefCommand> cmds) throws IOException {
        for (RefCommand cmd : cmds) {
            // A command that already has a result stops the whole batch: all commands are rejected
            // and nothing is written.
            if (cmd.getResult() != ReceiveCommand.Result.NOT_ATTEMPTED) {
                RefCommand.rejectAll(cmds, null);
                return;
            }

            // A ref outside the ref tree gets a formatted rejection message, and the rest of the
            // batch is rejected with it.
            if (!database.isInRefTree(cmd.getRefName())) {
                cmd.setResult(ReceiveCommand.Result.REJECTED_OTHER_REASON,
                        MessageFormat.format(StringStore.getInstance().refNotInTree, cmd.getRefName()));
                RefCommand.rejectAll(cmds, null);
                return;
            }
        }

        // A push happens only when the tree was applied and a new commit id exists.
        if (writeRefTree(cmds) && newCommitId != null) {
            reportResult(walker, cmds);
        }
    }

    @Override
    public void execute(CommitWalker walker, ProgressMonitor monitor) throws IOException {

        List<RefCommand> refCommands = new ArrayList<>(getCommands().size());

        for (ReceiveCommand command : getCommands()) {
            // With pre-receive checks disabled, every command goes into the batch without type
            // checks.
            if (!isPreReceiveDisabled()) {
                if (command.getType() == ReceiveCommand.Type.UPDATE) {
                    // Re-evaluate the update type against the walker.
                    command.updateType(walker);
                }


                // Non-fast-forward updates are rejected; in atomic mode every command is aborted
                // and nothing is loaded or written, otherwise only this command is left out of the
                // batch.
                if (command.getType() == ReceiveCommand.Type.UPDATE_NONFASTFORWARD) {
                    command.setResult(ReceiveCommand.Result.REJECTED_NONFASTFORWARD);
                    if (isAtomic()) {
                        ReceiveCommand.abort(getCommands());
                        return;
                    }
                    continue;
                }
            }
            refCommands.add(new RefCommand(walker, command));
        }

        // Loading comes first because applyCommands and writeRefTree read parentId, baseTreeId and
        // refTree.
        loadCurrentRef(walker);
        applyCommands(walker, refCommands);

    }
}
