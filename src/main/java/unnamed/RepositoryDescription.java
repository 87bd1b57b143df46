/*
 * Identifies a repository by an optional name and defines equality on it; toString prints that
 * name.
 */
package unnamed;

public class RepositoryDescription {
    private final String name;

    public RepositoryDescription() {
        this(null);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        // A named description equals any description with an equal name, while an unnamed one
        // equals only itself, and hashCode below makes the same split.
        return (o instanceof RepositoryDescription)
                && (getName() != null
                        ? getName().equals(((RepositoryDescription) o).getName())
                        : o == this);
    }

    @Override
    public int hashCode() {
        return (getName() != null) ? getName().hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return "DfsRepositoryDescription[" + getName() + "]";
    }

    public RepositoryDescription(String repositoryName) {
        name = repositoryName;
    }
}
