package unnamed;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.treewalk.WorkingTreeIterator;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.treewalk.AbstractTreeIterator;
import org.eclipse.jgit.util.FS;

/**
 * {@link WorkingTreeIterator} for standard working directory.
 */
public class FileTreeSource extends WorkingTreeIterator {
    /**
     * 工作目录中单个文件的条目。
     */
    public static class FileEntry extends WorkingTreeIterator.Entry {

        private FS repository;

        private FS.Attributes entryInfo;

        private final FileMode fileMode;

        /**
         * 使用已读取的文件属性创建条目。
         */
        public FileEntry(File f, FS fs,
                         FS.Attributes attributes, ModeResolver resolver) {
            repository = fs;
            entryInfo = attributes;
            fileMode = resolver.resolveMode(fs.resolve(f), attributes);
        }

        public FileEntry(File f, FS fs) {
            this(f, fs, DefaultModeResolver.INSTANCE);
        }

        public FileEntry(File f, FS fs, ModeResolver resolver) {
            repository = fs;
            File file = fs.resolve(f);
            entryInfo = fs.getAttributes(file);
            fileMode = resolver.resolveMode(file, entryInfo);
        }

        @Override
        public FileMode getMode() {
            return fileMode;
        }

        @Override
        public long getLength() {
            return entryInfo.length();
        }

        @Override
        @Deprecated
        public long getLastModified() {
            return entryInfo.lastModifiedInstant().toEpochMilli();
        }

        @Override
        public Instant getLastModifiedInstant() {
            return entryInfo.lastModifiedInstant();
        }

        @Override
        public String getName() {
            return entryInfo.getName();
        }

        @Override
        public InputStream openInputStream() throws IOException {
            if (entryInfo.isSymbolicLink()) {
                String s = repository.readSymLink(getEntryFile());
                return new ByteArrayInputStream(
                    s.getBytes(StandardCharsets.UTF_8));
            }
            return new FileInputStream(getEntryFile());
        }

        /**
         * Get the raw File reference for this tree's current file.
         *
         * @return the file.
         */
        public File getEntryFile() {
            return entryInfo.getFile();
        }
    }

    public static class DefaultModeResolver implements ModeResolver {
        /**
         * Instance that can be shared. The implementation is stateless.
         */
        public static final DefaultModeResolver INSTANCE = new DefaultModeResolver();

        /**
         * Directories containing a .git entry are treated as nested repositories.
         */
        @Override
        public FileMode resolveMode(File file, FS.Attributes attributes) {
            if (attributes.isSymbolicLink()) {
                return FileMode.SYMLINK;
            } else if (attributes.isDirectory()) {
                // Possible git repository
                File possibleGitRepoLocation = new File(file, ".git");
                boolean isNestedRepository = possibleGitRepoLocation.exists();
                if (isNestedRepository) {
                    return FileMode.SOCKET;
                }
                return FileMode.DIRECTORY;
            } else if (attributes.isExecutable()) {
                return FileMode.EXECUTABLE_FILE;
            }
            return FileMode.REGULAR_FILE;
        }
    }

    public static class SimpleModeResolver implements ModeResolver {
        /**
         * Instance that can be shared. The implementation is stateless.
         */
        public static final SimpleModeResolver INSTANCE = new SimpleModeResolver();

        @Override
        public FileMode resolveMode(File file, FS.Attributes attributes) {
            if (attributes.isSymbolicLink()) {
                return FileMode.SYMLINK;
            } else if (attributes.isDirectory()) {
                return FileMode.DIRECTORY;
            } else if (attributes.isExecutable()) {
                return FileMode.EXECUTABLE_FILE;
            }
            return FileMode.REGULAR_FILE;
        }
    }

    /**
     * Resolve the {@link FileMode} to use for a {@link FileEntry}
     */
    public interface ModeResolver {
        FileMode resolveMode(File file, FS.Attributes attributes);
    }

    /**
     * The directory this iterator was generated for.
     */
    public final File directory;

    public final FS repository;

    /**
     * Resolves the FileMode to associate to a FileEntry in the WorkingTree.
     */
    public final ModeResolver modeResolver;

    /**
     * Create a new iterator to traverse the work tree and its children.
     *
     * @param repo repository to access configuration data from.
     */
    public FileTreeSource(final Repository repo) {
        this(repo, repo.getConfig().get(GitCoreConfig.FACTORY).isDirNoGitLinks() ? SimpleModeResolver.INSTANCE : DefaultModeResolver.INSTANCE);
    }

    /**
     * Create a new iterator to traverse the work tree and its children.
     */
    public FileTreeSource(Repository repo, ModeResolver resolver) {
        this(repo.getWorkTree(), repo.getFileContext(), repo.getConfig().get(GitCoreConfig.FACTORY), resolver);
        〇〇00bbzy(repo);
    }

    /**
     * Create a new iterator to traverse a work tree.
     *
     * @param root working directory to read from.
     */
    public FileTreeSource(final File root, final FS db, GitCoreConfig config) {
        this(root, db, config, DefaultModeResolver.INSTANCE);
    }

    /**
     * Create a new iterator to traverse the given directory.
     */
    public FileTreeSource(File root, FS db, GitCoreConfig config, ModeResolver resolver) {
        super(config);
        directory = root;
        repository = db;
        modeResolver = resolver;
        〇〇0bbzy(getEntryFilters());
    }

    public FileTreeSource(FileTreeSource p, File root, FS db) {
        this(p, root, db, p.modeResolver);
    }

    /**
     * Constructor for forming nested iterators.
     */
    public FileTreeSource(WorkingTreeIterator p, File root, FS db, ModeResolver resolver) {
        super(p);
        directory = root;
        repository = db;
        modeResolver = resolver;
        〇〇0bbzy(getEntryFilters());
    }

    public AbstractTreeIterator createSubIterator() {
        return new FileTreeSource(this, getEntryFile(), repository, modeResolver);
    }

    public File getFile() {
        return directory;
    }

    public File getEntryFile() {
        return ((FileEntry) o8bbzy()).getEntryFile();
    }

    @Override
    public String 〇O〇〇8O0bbzy(Entry selectedEntry) throws IOException {
        final File entryFile = getEntryFile();
        return repository.readSymLink(entryFile);
    }

    @Override
    public AbstractTreeIterator createSubtreeIterator(ObjectReader reader) throws IncorrectObjectTypeException, IOException {
        if (OOobbzy() || !O〇〇8〇bbzy() || 〇o〇bbzy() != null) {
            return createSubIterator();
        }
        return new NullObjectWrapper(this);
    }

    private Entry[] getEntryFilters() {
        return repository.listEntries(directory, modeResolver);
    }

    @Override
    public byte[] 〇o〇0〇8bbzy(Entry selectedEntry) {
        return O〇o88O0bbzy(getFile(), selectedEntry);
    }
}
