package unnamed;

import java.util.Collection;
import java.util.Map;

import org.eclipse.jgit.lib.Ref;

/**
 * A {@link Ref} storage
 */
public interface RefRepository extends AutoCloseable {
    /**
     * Get the name of this repository.
     *
     * @return name of this repository.
     */
    public String getName();

    public String getPath();

    /**
     * 获取全部ref
     *
     * @return ref collection
     */
    Collection<Ref> getAllRefs();

    Map<String, Ref> getRefMap();

    @Override
    void close();

    Ref getRef(String name);
}
