package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.MessageFormat;

import org.eclipse.jgit.lib.CoreConfig;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.internal.storage.file.FileStorageAccess;
import org.eclipse.jgit.internal.storage.file.RefDirectory;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.util.FileUtils;
import org.eclipse.jgit.lib.Repository;

/**
 * Utility for low level writing of log entries in the reflog files.
 * Each ref has its own log file, and log entries for a ref are appended
 * to that log file.
 */
public class RefLogWriter {

    private final RefDirectory repository;

    private final boolean forceLog;

    /**
     * Creates a writer that appends to a ref's log only when the ref should
     * be logged or its log file already exists.
     * @param refdb
     *            the ref directory whose logs are written
     */
    public RefLogWriter(RefDirectory refdb) {
        this(refdb, false);
    }

    /**
     * Test if a {@code git branch} style automatic ref log should be written for
     * the given reference name.
     *
     * @param refName
     *            name of the updated reference.
     * @return true if log should exist; false if it should not.
     */
    private boolean shouldLogRef(String refName) {
        CoreConfig.LogRefUpdates setting;
        Repository repo = FileStorageAccess.repositoryOf(repository);

        if (repo.isBare()) {
            setting = CoreConfig.LogRefUpdates.FALSE;
        } else {
            setting = CoreConfig.LogRefUpdates.TRUE;
        }

        Config config = repo.getConfig();
        setting = config.getEnum("core", null, "logallrefupdates", setting);
        if (setting != null)
            switch (setting) {
                case TRUE:
                    return refName.equals("HEAD")
                            || refName.startsWith("refs/heads/")
                            || refName.startsWith("refs/remotes/")
                            || refName.startsWith("refs/notes/");
                case ALWAYS:
                    return refName.equals("HEAD")
                            || refName.startsWith("refs/");
                default:
                    break;
            }
        return false;
    }


    /**
     * Gets the lock file name for a path.
     * @param refLogPath the refLogPath
     * @return the path with the lock file suffix appended
     */
    public static String lockFileName(String refLogPath) {
        return refLogPath + ".lock";
    }


    /**
     * Writes a reflog entry for the given local ref;
     * see {@link #appendLog(String, ObjectId, ObjectId, PersonIdent, String)}
     *
     * @param refName
     *            name of the ref to log
     * @param update
     *            entry supplying the old and new ids, identity and comment
     * @return this writer
     * @throws IOException
     */
    public RefLogWriter logRefUpdate(String refName, RefUpdateInfo update)
            throws IOException {
        return appendLog(refName, update.getOldId(), update.getNewId(), update.getWho(),
                update.getComment());
    }

    /**
     * Create the log directories in the metadata directory.
     *
     * @return this writer.
     * @throws IOException
     *             the log directory cannot be created.
     */
    public RefLogWriter createLogDirs() throws IOException {
        FileUtils.mkdirs(FileStorageAccess.repositoryOf(repository).getDirectory());
        FileUtils.mkdirs(FileStorageAccess.refsDir(repository));
        FileUtils.mkdirs(new File(FileStorageAccess.refsDir(repository), "heads/"));
        return this;
    }

    /**
     * Write one log entry to the appropriate log file.
     *
     * @param refName
     *            name of the ref to log.
     * @param oldId
     *            id before the change.
     * @param newId
     *            id after the change.
     * @param ident
     *            who caused the change.
     * @param message
     *            message of the log entry.
     * @return this writer
     * @throws IOException
     *             the log file cannot be created.
     */
    public RefLogWriter appendLog(final String refName, ObjectId oldId,
                                  ObjectId newId, PersonIdent ident, String message) throws IOException {
        byte[] logLine = formatLogLine(oldId, newId, ident, message);
        return writeRefLog(refName, logLine);
    }

    /**
     * Writes out a correctly formatted log line for the current state.
     *
     * @param update
     *            the ref update to log
     * @param msg
     *            a message to append to the reflog. Line breaks in the message
     *            are replaced with spaces.
     * @param force
     *            also log the target of a symbolic ref
     * @return this
     * @throws IOException
     */
    public RefLogWriter logUpdate(RefUpdate update, String msg,  boolean force)
            throws IOException {

        ObjectId oldId = update.getOldObjectId();
        ObjectId newId = update.getNewObjectId();
        Ref ref = update.getRef();

        PersonIdent ident = update.getRefLogIdent();
        if (ident == null)
            ident = new PersonIdent(FileStorageAccess.repositoryOf(repository));
        else
            ident = new PersonIdent(ident);

        byte[] rec = formatLogLine(oldId ,newId, ident, msg);

        if (force && ref.isSymbolic()) {
            writeRefLog(ref.getName(), rec);
            writeRefLog(ref.getLeaf().getName(), rec);
        } else
            writeRefLog(ref.getName(), rec);
        return this;
    }

    private byte[] formatLogLine(ObjectId oldId, ObjectId newId,
                                 PersonIdent ident, String message){
            StringBuilder r = new StringBuilder();
            r.append(ObjectId.toString(oldId));
            r.append(' ');
            r.append(ObjectId.toString(newId));
            r.append(' ');
            r.append(ident.toExternalString());
            r.append('\t');
            r.append(message.replace("\r\n", " ").replace("\n", " ")); //$NON-NLS-1$ //$NON-NLS-2$
            r.append('\n');
            return Constants.encode(r.toString());
    }

    private RefLogWriter writeRefLog(String refName, byte[] encoded) throws IOException {
        // Append only when forced, when the ref should be logged, or when its log file already exists
        File reflogfile = FileStorageAccess.fileFor(repository, refName);
        boolean shouldAutoCreateLog = forceLog || shouldLogRef(refName) || reflogfile.isFile();

        if (shouldAutoCreateLog) {
            FSyncConfig fsyncConfig = FileStorageAccess.repositoryOf(repository).getConfig().
                    get(FSyncConfig.KEY);
            try (FileOutputStream fos = openAppendStream(reflogfile)){
                    if (fsyncConfig.isEnabled()) {
                        FileChannel channel = fos.getChannel();
                        ByteBuffer buf = ByteBuffer.wrap(encoded);
                        while (0 < buf.remaining()) {
                            channel.write(buf);
                        }
                        channel.force(true);
                    } else {
                        fos.write(encoded);
                    }
                }
        }
        return this;
    }

    /**
     * Create a new {@link FileOutputStream} for append
     *
     * @param reflogfile
     *            the file to open in the stream
     * @return FileOutputStream in append mode
     * @throws IOException
     *             if opening failed.
     */
    private FileOutputStream openAppendStream(File reflogfile)
            throws IOException {
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(reflogfile, true);
        } catch (FileNotFoundException err) {
            File parent = reflogfile.getParentFile();
            if (parent.exists())
                throw err;
            if (!parent.mkdirs() && !parent.isDirectory())
                throw new IOException(MessageFormat.format(
                        StringStore.getInstance().cannotCreateDirectory, parent));
            fos = new FileOutputStream(reflogfile, true);
        }
        return fos;
    }

    public RefLogWriter(RefDirectory where, boolean forceLog) {
        repository = where;
        this.forceLog = forceLog;
    }
}
