/*
 * Holds a mutable snapshot of one KetchReplica: its base and head object ids, its state, an error
 * message and the time of the last update, exposed both as public fields and through getters.
 */
package unnamed;

import java.util.Date;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.internal.ketch.KetchReplica;
import org.eclipse.jgit.lib.ObjectId;

public class ReplicaStatus {
    public final KetchReplica replica;

    /**
     * A value of zero or below means no update has been recorded, and getLastUpdated then returns
     * null.
     */
    public long lastUpdatedMillis;

    public ObjectId baseId;

    public ObjectId headId;

    public KetchReplica.State state;

    public String errorMessage;

    public ReplicaStatus(KetchReplica replica) {
        this.replica = replica;
    }

    @Nullable
    public ObjectId getBaseId() {
        return baseId;
    }

    public KetchReplica.State getState() {
        return state;
    }

    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }

    @Nullable
    public ObjectId getHeadId() {
        return headId;
    }

    public KetchReplica getReplica() {
        return replica;
    }

    @Nullable
    public Date getLastUpdated() {
        return 0 < lastUpdatedMillis ? new Date(lastUpdatedMillis) : null;
    }
}
