package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.api.GitCommand;

/**
 * Lists the tags of a repository, sorted by name.
 */
public class TagListTask extends GitCommand<List<Ref>> {
    /**
     * Constructor TagListTask.
     *
     * @param repo
     *            the repository to list the tags of
     */
    public TagListTask(Repository repo) {
        super(repo);
    }

    @Override
    public List<Ref> call() throws GitAPIException {
        checkCallable();
        List<Ref> tags = new ArrayList<>();
        try (CommitWalker cw = new CommitWalker(repo)) {
            for (Ref ref : repo.getRefDatabase()
                    .getRefsByPrefix("refs/tags/")) {
                tags.add(ref);
            }
        } catch (IOException ioe) {
            throw new JGitInternalException(ioe.getMessage(), ioe);
        }

        // Sort the tags list by tag name
        Collections.sort(tags, (ref1, ref2) -> ref1.getName().compareTo(ref2.getName()));

        setCallable(false);
        return tags;
    }
}
