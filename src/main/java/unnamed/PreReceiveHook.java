/*
 * Declares one validation step for an incoming push. The step gets a ReceiveContext, a set of pack
 * object IDs and a progress monitor, and may fail with IOException. ReceiveContext is a plain
 * mutable holder for the repository, the pack parser, a commit walker, the receive commands and a
 * dry-run flag, filled in through setters before validate reads it.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.PackParser;
import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.lib.Repository;

public interface PreReceiveHook {
    void validate(ReceiveContext receiveContext,
                  Set<ObjectId> canRestorePacks,
                  ProgressMonitor progressTracker) throws IOException;

    /**
     * Has no constructor logic, so every reference field is null and dryRun is false until its
     * setter is called.
     */
    class ReceiveContext {
        private Repository repository;
        private PackParser packParser;
        private boolean dryRun;
        private CommitWalker session;
        private List<ReceiveCommand> commands;

        /**
         * Returns the stored list itself, so changes a validator makes to it are seen by whoever
         * set it.
         */
        public List<ReceiveCommand> getCommands() {
            return commands;
        }

        public void setDryRun(boolean dryRun) {
            this.dryRun = dryRun;
        }

        public void setSession(CommitWalker commitWalker) {
            session = commitWalker;
        }

        public Repository getRepository() {
            return repository;
        }

        public void setCommands(List<ReceiveCommand> commands) {
            this.commands = commands;
        }

        public PackParser getPackParser() {
            return packParser;
        }

        public CommitWalker getSession() {
            return session;
        }

        public boolean isDryRun() {
            return dryRun;
        }

        public void setPackParser(PackParser packParser) {
            this.packParser = packParser;
        }

        public void setRepository(Repository repository) {
            this.repository = repository;
        }
    }
}
