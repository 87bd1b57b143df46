/*
 * Supplies a NamedLookup result together with a text label.
 */
package unnamed;

public interface ResultProvider {
    public NamedLookup getResult();

    public String getLabel();
}
