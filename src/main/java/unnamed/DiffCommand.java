/*
 * Configures a JGit DiffFormatter, picks the two trees to compare, and returns the scanned
 * DiffEntry list, optionally writing a formatted patch to the output stream. Setters return this
 * for chaining and are read only when call() runs, which fills in any missing trees.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.eclipse.jgit.dircache.DirCacheIterator;
import org.eclipse.jgit.treewalk.FileTreeIterator;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.api.errors.NoHeadException;
import org.eclipse.jgit.diff.DiffEntry;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.treewalk.filter.TreeFilter;
import org.eclipse.jgit.treewalk.AbstractTreeIterator;
import org.eclipse.jgit.treewalk.CanonicalTreeParser;
import org.eclipse.jgit.api.GitCommand;
import org.eclipse.jgit.diff.DiffFormatter;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.lib.NullProgressMonitor;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.util.io.NullOutputStream;

public class DiffCommand extends GitCommand<List<DiffEntry>> {
  private AbstractTreeIterator baseTree;

  private AbstractTreeIterator compareTree;

  private boolean compareWithHead;

  /**
   * Passed to the formatter as its path filter; ALL keeps every path.
   */
  private TreeFilter renameMode = TreeFilter.ALL;

  /**
   * Progress monitor for the formatter; setTreeFilter turns null into the no-op monitor.
   */
  private ProgressMonitor treeFilter = NullProgressMonitor.INSTANCE;

  private OutputStream outputStream;

  private boolean rawOutput;

  /**
   * A negative value keeps the formatter's own context size.
   */
  private int contextLines = -1;

  private String pathPrefix;

  private String sourcePrefix;

  public DiffCommand(Repository repo) {
    super(repo);
  }

  public DiffCommand setBaseTree(AbstractTreeIterator base) {
    baseTree = base;
    return this;
  }

  public DiffCommand setCompareWithHead(boolean compare) {
    compareWithHead = compare;
    return this;
  }

  public DiffCommand setTreeFilter(ProgressMonitor filter) {
    treeFilter = filter == null ? NullProgressMonitor.INSTANCE : filter;
    return this;
  }

  public DiffCommand setRenameMode(TreeFilter mode) {
    renameMode = mode;
    return this;
  }

  public DiffCommand setPathPrefix(String prefix) {
    pathPrefix = prefix;
    return this;
  }

  public DiffCommand setRawOutput(boolean ro) {
    rawOutput = ro;
    return this;
  }

  public DiffCommand setOutputStream(OutputStream out) {
    outputStream = out;
    return this;
  }

  public DiffCommand setCompareTree(AbstractTreeIterator compare) {
    compareTree = compare;
    return this;
  }

  public DiffCommand setContextLines(int c) {
    contextLines = c;
    return this;
  }

  @Override
  public List<DiffEntry> call() throws GitAPIException {
    try (DiffFormatter formatter = createFormatter()) {
      formatter.setRepository(repo);
      formatter.setProgressMonitor(treeFilter);

      // With compareWithHead, the base defaults to the HEAD commit's tree and the compare side is
      // always the index, replacing any tree given to setCompareTree.
      if (compareWithHead) {
        if (baseTree == null) {
          ObjectId head = repo.resolve("HEAD^{tree}"); //$NON-NLS-1$
          if (head == null) {
            // HEAD^{tree} resolves to null when HEAD names no commit, as in a repository with no
            // commits yet.
            throw new NoHeadException(
                StringStore.getInstance().noHeadMessage);
          }
          CanonicalTreeParser p = new CanonicalTreeParser();
          try (ObjectReader or = repo.newObjectReader()) {
             p.reset(or, head);
          }
          baseTree = p;
        }
        compareTree = new DirCacheIterator(repo.readDirCache());
      } else {
        // Without compareWithHead the defaults are index versus working tree. Defaults are stored
        // in the fields, so later calls reuse them.
        if (baseTree == null)
          baseTree = new DirCacheIterator(repo.readDirCache());

        if (compareTree == null)
          compareTree = new FileTreeIterator(repo);
      }

      formatter.setPathFilter(renameMode);
      List<DiffEntry> files = formatter.scan(baseTree, compareTree);
      // With raw output the formatter writes to a null stream and no patch is formatted; only the
      // entry list is returned.
      if (!rawOutput) {
        if (contextLines >= 0) {
          formatter.setContext(contextLines);
        }
        if (sourcePrefix != null) {
          formatter.setOldPrefix(sourcePrefix);
        }
        if (pathPrefix != null) {
          formatter.setNewPrefix(pathPrefix);
        }
        formatter.format(files);
        formatter.flush();
      }
      return files;
    } catch (IOException e) {
      // Any IOException from reading the repository is rethrown as the unchecked
      // JGitInternalException.
      throw new JGitInternalException(e.getMessage(), e);
    }
  }

  /**
   * Patch text goes to a buffered wrapper of the stream only when a stream is set and raw output
   * is off; call() flushes it after formatting.
   */
  private DiffFormatter createFormatter() {
    if (outputStream != null && !rawOutput) {
      return new DiffFormatter(new BufferedOutputStream(outputStream));
    }
    return new DiffFormatter(NullOutputStream.INSTANCE);
  }

  public DiffCommand setSourcePrefix(String prefix) {
    sourcePrefix = prefix;
    return this;
  }
}
