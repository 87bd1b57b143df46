/*
 * A mutable box around one public int that callers read and write directly; it starts at 0.
 */
package unnamed;

public final class IntHolder {
    public int value;
}
