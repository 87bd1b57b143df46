package unnamed;

import java.util.Map;

/**
 * A store for strings, letting users put strings in and get strings out.
 */
public interface StringStore2 {

    /**
     * Put an item in the store.
     *
     * @param name  The name of the item
     * @param value The item
     */
    public void put(String name, String value);

    /**
     * Clear all items in the store.
     */
    public void clear();

    /**
     * Get an item out of the store.
     *
     * @param name The name of the item
     * @return The item found
     */
    public String get(String name);

    /**
     * Remove an item from the store.
     *
     * @param name The name of the item to delete
     */
    public void remove(String name);

    /**
     * Put multiple items in the store.
     *
     * @param items A map containing the key/values of the items
     */
    public void putAll(Map<String, String> items);

    /**
     * Get all items from the store.
     *
     * @return A Map containing all items in the store.
     */
    public Map<String, String> getAll();

}
