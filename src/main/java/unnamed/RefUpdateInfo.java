/*
 * A read-only view of one reference update: the old and new object ids, the person who made it, a
 * comment and a parsed checkout, plus three string constants.
 */
package unnamed;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;

public interface RefUpdateInfo {
    ObjectId getOldId();

    ObjectId getNewId();

    String getComment();

    PersonIdent getWho();

    VersionInfo2 parseCheckout();

    String FAST_FORWARD = "fast-forward";
    String FORCED_UPDATE = "forced-update";
    String CREATED = "created";
}
