/*
 * Marker interface with no members; implementing it demands no methods.
 */
package unnamed;

public interface RefreshComponent {
}
