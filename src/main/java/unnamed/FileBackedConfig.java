/*
 * Keeps a configuration's entries in sync with one file on disk. readConfig stores a FileSnapshot
 * plus a content hash and reparses with fromText only when the hash changes, so a touched but
 * unchanged file only refreshes the snapshot. saveConfig writes through a FileLock, then records
 * the lock's stamp and the hash of the written bytes, so the next read sees matching content. A
 * UTF-8 byte order mark found on read is written back on save, and included files resolve next to
 * the config or under the user home.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;

import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.errors.LockFailedException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.util.FS;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.util.RawParseUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.eclipse.jgit.internal.storage.file.FileSnapshot;
import org.eclipse.jgit.util.FileUtils;

public class FileBackedConfig extends ConfigTask {

    private static final Logger LOG = LoggerFactory.getLogger(FileBackedConfig.class);

    private final File file;
    private final FS resolver;

    private volatile FileSnapshot snapshot;
    private volatile ObjectId objectId;
    private boolean hasUtf8Bom;

    /**
     * Create a configuration with no base configuration.
     *
     * @param cfgLocation
     *            the location of the configuration file on the file system
     * @param resolver
     *            resolves the paths of files read by this configuration
     */
    public FileBackedConfig(final File cfgLocation, FS resolver) {
        this(null, cfgLocation, resolver);
    }

    /**
     * Create a configuration on top of a base configuration.
     *
     * @param base
     *            the base configuration
     * @param cfgLocation
     *            the location of the configuration file on the file system
     * @param resolver
     *            resolves the paths of files read by this configuration
     */
    public FileBackedConfig(Config base,
                            final File cfgLocation, FS resolver) {
        super(base);
        this.file = cfgLocation;
        this.resolver = resolver;
        // DIRTY makes isUpToDate report false until readConfig or saveConfig stores a real
        // snapshot.
        this.snapshot = FileSnapshot.DIRTY;
        this.objectId = ObjectId.zeroId();
    }

    /**
     * Hashes the raw bytes, byte order mark included; both reading and saving compare these ids to
     * tell whether content changed, independent of timestamps.
     */
    private static ObjectId computeObjectId(byte[] contents) {
        return ObjectId.fromRaw(Constants.newMessageDigest().digest(contents));
    }

    @Override
    public void readConfig() throws IOException, ConfigInvalidException {
        // Empty the current configuration to required a full reload
        // in the case the configuration is gone from the file system
        int retries = 0;
        long delay = 20; // milliseconds
        for (;;) {
            FileSnapshot oldSnapshot = snapshot;
            // The snapshot is taken before the bytes are read, so a write that lands during the
            // read counts as a modification on the next check.
            final FileSnapshot newSnapshot = FileSnapshot.save(getFile());
            try {
                final byte[] in = StreamUtils.readFile(getFile());
                ObjectId newId = computeObjectId(in);
                // A different hash means reparse; the same hash with a different snapshot skips
                // parsing and only stores newSnapshot below.
                if (!objectId.equals(newId)) {
                    String decoded;
                    if (isUtf8(in)) {
                        // When isUtf8 accepts the bytes, the three leading bytes are skipped and
                        // hasUtf8Bom makes saveConfig write them back.
                        decoded = RawParseUtils.decode(StandardCharsets.UTF_8, in, 3, in.length);
                        hasUtf8Bom = true;
                    } else {
                        decoded = RawParseUtils.decode(in);
                    }
                    fromText(decoded);
                    // Set only after fromText succeeds, so an invalid file keeps the old id and is
                    // parsed again on the next read.
                    objectId = newId;
                } else if (oldSnapshot.equals(newSnapshot)) {
                    // Same content
                    oldSnapshot.setClean(newSnapshot);
                    return;
                }
                snapshot = newSnapshot;
                return;
            } catch (FileNotFoundException noFile) {
                // A missing-file error while the file still exists is treated as transient: up to
                // five retries, sleeping 20, 40, 80, 160, then 320 ms.
                if (retries < 5 && getFile().exists()) {
                    if (LOG.isDebugEnabled()) {
                        LOG.debug(MessageFormat.format(StringStore.getInstance().retryingAfterMissingFile, Integer.valueOf(retries)), noFile);
                    }
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException ignore) {
                        Thread.currentThread().interrupt();
                    }
                    retries++;
                    delay *= 2;
                    continue;
                }
                // After the retries an existing file is an error; a file that is really gone
                // empties the configuration and stores the snapshot of its absence.
                if (getFile().exists()) {
                    throw noFile;
                }
                clear();
                snapshot = newSnapshot;
                return;
            } catch (IOException e) {
                // Stale file handles are retried at once without sleeping; retries is shared with
                // the missing-file branch, so both together allow five retries.
                if (FileUtils.isStaleFileHandleInCausalChain(e) && retries < 5) {
                    if (LOG.isDebugEnabled()) {
                        LOG.debug(MessageFormat.format(StringStore.getInstance().retryingAfterIoError, Integer.valueOf(retries)), e);
                    }
                    retries++;
                    continue;
                }
                throw new IOException(
                        MessageFormat.format(StringStore.getInstance()
                                .cannotReadFile, getFile()), e);
            } catch (ConfigInvalidException e) {
                throw new ConfigInvalidException(MessageFormat.format(
                        StringStore.getInstance().cannotReadFile, getFile()), e);
            }
        }
    }

    /** @return the file this configuration was read from. */
    public final File getFile() {
        return file;
    }

    @Override
    public void saveConfig() throws IOException {
        String text = toText();
        byte[] out;
        // Re-creates the EF BB BF prefix that readConfig stripped.
        if (hasUtf8Bom) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bos.write(0xef);
            bos.write(0xbb);
            bos.write(0xbf);
            bos.write(text.getBytes(StandardCharsets.UTF_8));
            out = bos.toByteArray();
        } else {
            out = Constants.encode(text);
        }

        final FileLock lock = new FileLock(getFile());
        if (lock.lock()) {
            try {
                lock.setTrackingEnabled(true);
                lock.write(out);
                // A false commit raises IOException, and the finally block unlocks in either
                // outcome.
                if (!lock.commit())
                    throw new IOException(MessageFormat.format(
                            StringStore.getInstance()
                                    .cannotCommitWrite, getFile()));
            } finally {
                lock.unlock();
            }
            // The stamp and the hash of out, byte order mark included, match what readConfig
            // computes for these bytes, so the next read does not reparse the text just written.
            snapshot = lock.getStamp();
            objectId = computeObjectId(out);
            fireConfigChangedEvent();
        } else {
            throw new LockFailedException(getFile());
        }
    }

    @Override
    public String toString() {
        return new StringBuilder(getClass().getSimpleName()).append("[").append(getFile().getPath()).append("]").toString();
    }

    /**
     * @return the result of checking the stored snapshot against the backing file
     */
    public boolean isUpToDate() {
        return !snapshot.isModified(getFile());
    }

    @Override
    public boolean notifyUponTransientChanges() {
        return false;
    }

    @Override
    public byte[] readIncludedConfig(String relPath) throws ConfigInvalidException {
        File tmp;
        // For example "~/extra.inc" resolves to extra.inc under the user home, while "extra.inc"
        // resolves next to this config file.
        if (relPath.startsWith("~/")) { //$NON-NLS-1$
            tmp = resolver.resolve(resolver.userHome(), relPath.substring(2));
        } else {
            tmp = resolver.resolve(file.getParentFile(), relPath);
        }

        // A missing include yields null rather than an error.
        if (!tmp.exists()) {
            return null;
        }
        try {
            return StreamUtils.readFile(tmp);
        } catch (IOException e) {
            throw new ConfigInvalidException(MessageFormat.format(
                            StringStore.getInstance()
                                    .cannotReadFile, relPath),
                    e);
        }
    }

    @Override
    public void clear() {
        // Uses the hash of empty bytes, so a later empty file matches it and readConfig only
        // stores the snapshot without reparsing.
        objectId = computeObjectId(new byte[0]);
        super.clear();
    }

}
