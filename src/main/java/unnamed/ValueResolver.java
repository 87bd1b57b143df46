/*
 * Declares lookups by section name: an int index and an AdChannel entry.
 */
package unnamed;

public interface ValueResolver {

    int indexOf(String section);

    AdChannel findEntry(String section);
}
