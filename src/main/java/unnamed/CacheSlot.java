/*
 * Holds a key, its value and a hash that starts at Integer.MIN_VALUE.
 */
package unnamed;

public class CacheSlot {
    public String key;
    public String value;
    public int hash = Integer.MIN_VALUE;
}
