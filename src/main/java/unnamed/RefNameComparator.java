/*
 * Orders Ref objects by name using String.compareTo, so the ordering is case-sensitive by UTF-16
 * code unit. For example, "refs/heads/Z" sorts before "refs/heads/a". The shared INSTANCE is
 * stateless and backs sortByName.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jgit.lib.Ref;

public class RefNameComparator implements Comparator<Ref> {
    public static final RefNameComparator INSTANCE = new RefNameComparator();

    /**
     * Copies into a new ArrayList before sorting, so the input collection keeps its order.
     */
    public static Collection<Ref> sortByName(Collection<Ref> refs) {
        List<Ref> list = new ArrayList<>(refs);
        list.sort(INSTANCE);
        return list;
    }

    public static int compareByName(Ref x, Ref y) {
        return x.getName().compareTo(y.getName());
    }


    /**
     * Compares a Ref with a bare name, letting callers search sorted refs without building a Ref
     * for the key.
     */
    public static int compareToName(Ref x, String y) {
        return x.getName().compareTo(y);
    }

    @Override
    public int compare(Ref o1, Ref o2) {
        return compareByName(o1, o2);
    }
}
