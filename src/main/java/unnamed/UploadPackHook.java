/*
 * Callbacks run before and after an upload; either may throw ServiceMayNotContinueException.
 */
package unnamed;

import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;

public interface UploadPackHook {
    /**
     * Implementation whose callbacks do nothing, for callers that need no hook.
     */
    UploadPackHook NOOP = new UploadPackHook() {
        @Override
        public void preUpload(UploadPack up) {
        }

        @Override
        public void postUpload(ReceivePackContext context) {
        }
    };

    void preUpload(UploadPack up) throws ServiceMayNotContinueException;

    void postUpload(ReceivePackContext context) throws ServiceMayNotContinueException;
}
