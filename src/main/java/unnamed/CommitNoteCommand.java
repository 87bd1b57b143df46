/*
 * Adds or replaces one Git note and records it as a new commit on a notes ref. call() loads the
 * notes tree from the ref's current tip, or starts from an empty map when the ref does not exist,
 * sets the note for the chosen object and hands the map to commitNote. commitNote writes the tree
 * and the commit and then moves the ref. The setters must run before call(): message and revObject
 * have no defaults, and the ref defaults to refs/notes/commits.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.notes.Note;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.CommitBuilder;
import org.eclipse.jgit.api.GitCommand;
import org.eclipse.jgit.notes.NoteMap;

public class CommitNoteCommand extends GitCommand<Note> {
    private String message;
    private RevObject revObject;
    private String notesRef = "refs/notes/commits";

    public CommitNoteCommand(Repository repo) {
        super(repo);
    }

    public static void commitNote(Repository repo, String notesRef, CommitWalker walk,
                           NoteMap noteMap, RevCommit prevCommit, ObjectInserter odi, String commitMessage) throws IOException {
        CommitBuilder b = new CommitBuilder();

        // write new tree
        ObjectId treeId = noteMap.writeTree(odi);
        b.setTreeId(treeId);

        // get user
        b.setAuthor(new PersonIdent(repo));
        b.setCommitter(b.getAuthor());
        b.setMessage(commitMessage);
        if (prevCommit != null) {
            b.addParentId(prevCommit);
        }
        // The flush stores the tree and the commit before the ref is pointed at them.
        ObjectId commitId = odi.insert(b);
        odi.flush();

        RefUpdate refUpdate = repo.updateRef(notesRef);
        // The expected old id turns the ref update into a compare-and-swap. The ref only moves if
        // it still points at prevCommit, or, with zeroId, if it still does not exist.
        if (prevCommit != null) {
            refUpdate.setExpectedOldObjectId(prevCommit);
        } else {
            refUpdate.setExpectedOldObjectId(ObjectId.zeroId());
        }
        refUpdate.setNewObjectId(commitId);

        refUpdate.update(walk);
    }

    public CommitNoteCommand setMessage(String message) {
        checkCallable();

        this.message = message;

        return this;
    }

    public CommitNoteCommand setNotesRef(String notesRef) {
        checkCallable();

        this.notesRef = notesRef;

        return this;
    }

    @Override
    public Note call() throws GitAPIException {
        checkCallable();
        NoteMap noteMap = NoteMap.newEmptyMap();
        try (CommitWalker walk = new CommitWalker(repo);
             ObjectInserter odi = repo.newObjectInserter()) {
            Ref branch = repo.exactRef(notesRef);

            RevCommit notesCommit = null;
            // For a first note the ref is missing, so notesCommit stays null, the map starts empty
            // and the new commit is written with no parent.
            if (branch != null) {
                notesCommit = walk.parseCommit(branch.getObjectId());
                noteMap = NoteMap.read(walk.getObjectReader(), notesCommit);
            }

            noteMap.set(revObject, message, odi);
            commitNote(repo, notesRef, walk, noteMap, notesCommit, odi, "Notes added by 'git notes add'"); //$NON-NLS-1$
            // The note is read back from the updated map, so the returned Note carries the id of
            // the blob that set() stored.
            return noteMap.getNote(revObject);
        } catch (IOException ex) {
            throw new JGitInternalException(ex.getMessage(), ex);
        }
    }

    public CommitNoteCommand setRevObject(RevObject revObject) {
        checkCallable();

        this.revObject = revObject;

        return this;
    }
}
