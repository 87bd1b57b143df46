/*
 * Integer codes for proposal states; 0 (NONE) is the value unmapped states keep in KetchPushHook's
 * map.
 */
package unnamed;

public class ProposalStatus {
    public static final int NONE = 0;
    public static final int NEW = 1;
    public static final int QUEUED = 2;
    public static final int RUNNING = 3;
    public static final int EXECUTED = 4;
    public static final int ABORTED = 5;
}
