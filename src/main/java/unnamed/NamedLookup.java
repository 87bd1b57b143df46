/*
 * Looks up an slf4j Logger for a given name through one method.
 */
package unnamed;

import org.slf4j.Logger;

public interface NamedLookup
{
	Logger findByName(String name);
}
