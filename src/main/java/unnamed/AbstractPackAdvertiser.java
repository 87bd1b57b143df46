/*
 * Base hook that feeds the same list of advertised refs into both stages of a transfer. preUpload
 * hands the refs straight to the UploadPack, and postUpload passes them to the receive context
 * together with a set of "have" object ids from collectHaves. Subclasses must supply
 * getAdvertisedRefs and may override collectHaves.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevWalk;

/**
 * Both hook methods read the repository and rev walk from their argument, so subclasses get the
 * live objects of the current transfer.
 */
public abstract class AbstractPackAdvertiser implements UploadPackHook {
    @Override
    public void preUpload(UploadPack uploadPack) throws ServiceMayNotContinueException {
        uploadPack.setAdvertisedRefs(getAdvertisedRefs(uploadPack.getRepository(), uploadPack.getRevWalk()));
    }

    @Override
    public void postUpload(ReceivePackContext receiveContext) throws ServiceMayNotContinueException {
        // Refs are built before collectHaves runs, and both calls get the same repository and
        // walk.
        receiveContext.setAdvertisedRefs(getAdvertisedRefs(receiveContext.getRepository(), receiveContext.getRevWalk()), collectHaves(receiveContext.getRepository(), receiveContext.getRevWalk()));
    }

    /**
     * Default implementation returns null, so postUpload passes null as the haves unless a
     * subclass overrides this.
     */
    public Set<ObjectId> collectHaves(Repository repository, RevWalk revObjectReader) throws ServiceMayNotContinueException {
        return null;
    }

    /**
     * A thrown ServiceMayNotContinueException propagates out of either hook unchanged.
     */
    public abstract Map<String, Ref> getAdvertisedRefs(Repository repository, RevWalk revObjectReader) throws ServiceMayNotContinueException;
}
