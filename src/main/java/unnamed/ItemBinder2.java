/*
 * Holds a Repository tag that can be set at most once, and declares a target type and an attach
 * step for subclasses; toString adds the tag in brackets when one is set.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;

public abstract class ItemBinder2<T extends AdListener3> {

    private Repository tag;

    public Repository getTag() {
        return tag;
    }

    public void setTag(Repository tag) {
        // The first non-null value sticks and later calls are ignored, but while the field is
        // still null a call with null changes nothing.
        if (this.tag == null) {
            this.tag = tag;
        }
    }

    public abstract Class<T> getTargetType();

    public abstract void attachTo(T target);

    @Override
    public String toString() {
        String typeName = getClass().getSimpleName();
        if (tag == null) {
            return typeName;
        }
        return new StringBuilder(typeName).append("[").append(tag).append("]").toString();
    }
}
