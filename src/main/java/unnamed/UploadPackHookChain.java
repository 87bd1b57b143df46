package unnamed;

import java.util.List;

import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;

public class UploadPackHookChain implements UploadPackHook {
    private final UploadPackHook[] hooks;

    private final int count;

    private UploadPackHookChain(UploadPackHook[] h, int n) {
        hooks = h;
        count = n;
    }

    /**
     * Combine the given hook collection into a single hook.
     *
     * @param all collection of hooks to combine.
     * @return single hook implementation; or {@link UploadPackHook#NOOP} if
     * {@code all} would yield no hooks.
     */
    public static UploadPackHook combine(List<? extends UploadPackHook> all) {
        UploadPackHook[] r = new UploadPackHook[all.size()];
        int n = 0;
        for (UploadPackHook hook : all) {
            if (hook == UploadPackHook.NOOP)
                continue;
            r[n++] = hook;
        }

        switch (n) {
            case 0:
                return UploadPackHook.NOOP;
            case 1:
                return r[0];
            default:
                return new UploadPackHookChain(r, n);
        }
    }

    @Override
    public void preUpload(UploadPack uploadPack)
            throws ServiceMayNotContinueException {
        for (int i = 0; i < count; i++)
            hooks[i].preUpload(uploadPack);
    }

    @Override
    public void postUpload(ReceivePackContext context) throws ServiceMayNotContinueException {
        for (int i = 0; i < count; i++)
            hooks[i].postUpload(context);
    }
}
