/*
 * Holds one global, mutable debug switch, off by default.
 */
package unnamed;

public class DebugFlags {
    public static boolean enabled = false;
}
