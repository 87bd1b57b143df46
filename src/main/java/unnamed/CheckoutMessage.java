/*
 * Splits a reflog comment "checkout: moving from A to B" into A, returned as the version name, and
 * B, returned as the channel.
 */
package unnamed;

/**
 * Parse 'checkout: moving from' ref-log entries.
 */
public class CheckoutMessage implements VersionInfo2 {

    /**
     * Prefix of a checkout message.
     */
    public static final String CHECKOUT_PREFIX = "checkout: moving from "; //$NON-NLS-1$

    private String fromBranch, toBranch;

    public CheckoutMessage(RefUpdateInfo refUpdateInfo) {
        String message = refUpdateInfo.getComment();
        // 22 is the length of CHECKOUT_PREFIX, and the prefix itself is not checked; "checkout:
        // moving from main to dev" yields "main" and "dev", and a missing " to " makes substring
        // throw.
        int fromBranchOffset = 22;

        int toBranchOffset = message.indexOf(" to ", fromBranchOffset); //$NON-NLS-1$
        int end = message.length();
        this.fromBranch = message.substring(fromBranchOffset, toBranchOffset);
        this.toBranch = message.substring(toBranchOffset
            + 4, end);
    }

    @Override
    public String getChannel() {
        return toBranch;
    }

    @Override
    public String getVersionName() {
        return fromBranch;
    }
}
