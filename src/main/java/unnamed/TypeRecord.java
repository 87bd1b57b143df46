/*
 * A public mutable holder for two Class references, an int size, a name and a title.
 */
package unnamed;

public class TypeRecord {
    public Class<?> primaryType;
    public int size;
    public Class<?> secondaryType;
    public String name;
    public String title;
}
