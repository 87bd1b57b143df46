/*
 * Static getters exposing an ObjectToPack's weight, delta depth, path hash, edge flag and whether
 * delta search should skip it.
 */
package org.eclipse.jgit.internal.storage.pack;

/** Opens ObjectToPack's package-private members to the JGit copies in package unnamed. */
public final class ObjectToPackAccess {
    private ObjectToPackAccess() {
    }

    public static int getWeight(ObjectToPack o) {
        return o.getWeight();
    }

    public static int getDeltaDepth(ObjectToPack o) {
        return o.getDeltaDepth();
    }

    public static int getPathHash(ObjectToPack o) {
        return o.getPathHash();
    }

    public static boolean isEdge(ObjectToPack o) {
        return o.isEdge();
    }

    public static boolean doNotAttemptDelta(ObjectToPack o) {
        return o.doNotAttemptDelta();
    }
}
