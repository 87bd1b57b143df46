/*
 * Adapts a JGit ReflogEntry to RefUpdateInfo: the entry is either parsed from raw reflog bytes at
 * an offset or wrapped as given, and every getter forwards to it.
 */
package unnamed;

import org.eclipse.jgit.internal.storage.file.FileStorageAccess;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.ReflogEntry;

/** One reflog line as a RefUpdateInfo, parsed by JGit's reflog entry. */
public class ReflogRecord implements RefUpdateInfo {
    private final ReflogEntry entry;

    public ReflogRecord(byte[] raw, int pos) {
        entry = FileStorageAccess.parseReflogEntry(raw, pos);
    }

    public ReflogRecord(ReflogEntry entry) {
        this.entry = entry;
    }

    @Override
    public ObjectId getOldId() {
        return entry.getOldId();
    }

    @Override
    public ObjectId getNewId() {
        return entry.getNewId();
    }

    @Override
    public String getComment() {
        return entry.getComment();
    }

    @Override
    public PersonIdent getWho() {
        return entry.getWho();
    }

    @Override
    public VersionInfo2 parseCheckout() {
        // Only comments starting with the checkout prefix yield a CheckoutMessage built over this
        // record; any other comment gives null.
        return getComment().startsWith(CheckoutMessage.CHECKOUT_PREFIX) ? new CheckoutMessage(this) : null;
    }
}
