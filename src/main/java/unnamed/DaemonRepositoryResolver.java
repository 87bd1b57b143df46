/*
 * Maps a requested name to an open JGit Repository. open first checks names added through
 * register, then tries each base path in insertion order. It returns the first git directory found
 * there that passes isExportAllowed. The concurrent map, copy-on-write list and volatile flag let
 * registrations, base paths and the export setting change while requests are served.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.resolver.RepositoryResolver;
import org.eclipse.jgit.util.FS;
import org.eclipse.jgit.lib.RepositoryCache;

public class DaemonRepositoryResolver<C> implements RepositoryResolver<C> {

  private final Map<String, Repository> repositories
      = new ConcurrentHashMap<String, Repository>();

  private final Collection<File> basePaths = new CopyOnWriteArrayList<File>();

  private volatile boolean exportAll;

  public DaemonRepositoryResolver() {
  }

  public DaemonRepositoryResolver(File basePath, boolean d) {
    this();
    addBasePath(basePath);
    setExportAll(d);
  }

  /**
   * Rejects names that could escape the base paths; for example "", "a\\b", "/srv/x", "../x",
   * "a/../b", "a/./b" and "a//b" all return true.
   */
  private static boolean isUnsafePath(String n) {
    if (n.length() == 0) {
        return true;
    }

    if (n.indexOf('\\') >= 0) {
        return true;
    }

    if (new File(n).isAbsolute()) {
        return true;
    }
    if (n.startsWith("../")) {
        return true;
    }
    if (n.contains("/../")) {
        return true;
    }
    if (n.contains("/./")) {
        return true;
    }
    if (n.contains("//")) {
        return true;
    }
    return false;
  }

  private static String withGitSuffix(String n) {
    // Gives registered names one key, so "foo" and "foo.git" reach the same entry.
    if (n.endsWith(".git")) {
        return n;
    } else {
        return new StringBuilder(n).append(".git").toString();
    }
  }

  public boolean isExportAllowed(final C req, final String name, final Repository db) throws IOException {
    if (isExportAll()) {
        return true;
    }

    if (db.getDirectory() != null) {
        // Without exportAll, a repository is exported only if this marker file exists in its git
        // directory.
        return new File(db.getDirectory(), "git-daemon-export-ok").exists();
    }

    return false;
  }

  public void addBasePath(final File p) {
    basePaths.add(p);
  }

  @Override
  public Repository open(C req, String name) throws RepositoryNotFoundException, ServiceNotEnabledException {
    if (isUnsafePath(name)) {
      throw new RepositoryNotFoundException(name);
    }

    Repository db = repositories.get(withGitSuffix(name));
    if (db != null) {
      // A registered repository skips the export check and is returned with its open count raised,
      // so each successful open must be balanced by a close.
      db.incrementOpen();
      return db;
    }

    for (final File d : basePaths) {
      File f = new File(d, name);
      File gitdir = RepositoryCache.FileKey.resolve(f, FS.DETECTED);
      if (gitdir == null)
        continue;
      Repository gitRepository;
      try {
        gitRepository = RepositoryCache.open(
            RepositoryCache.FileKey.exact(gitdir, FS.DETECTED),
            true);
      } catch (IOException e) {
        throw new RepositoryNotFoundException(name, e);
      }
      try {
        if (isExportAllowed(req, name, gitRepository)) {
          return gitRepository;
        }
        throw new ServiceNotEnabledException();
      } catch (RuntimeException | IOException e) {
        // The repository was opened above, so it is closed before any failure leaves the method;
        // runtime and I/O errors become not-found, and a refused export stays
        // ServiceNotEnabledException.
        gitRepository.close();
        throw new RepositoryNotFoundException(name, e);
      } catch (ServiceNotEnabledException e) {
        gitRepository.close();
        throw e;
      }
    }

    // With a single base path, the cause names the full file that was looked for.
    if (basePaths.size() == 1) {
      File f = new File(basePaths.iterator().next(), name);
      throw new RepositoryNotFoundException(name,
          new RepositoryNotFoundException(f));
    }
    throw new RepositoryNotFoundException(name);
  }

  public void register(String name, Repository db) {
    repositories.put(withGitSuffix(name), db);
  }

  public boolean isExportAll() {
      return exportAll;
  }

  public void setExportAll(boolean export) {
    this.exportAll = export;
  }
}
