/*
 * A ComponentRegistry under another name; it adds no members.
 */
package unnamed;

public class ServiceLocator extends ComponentRegistry {
}
