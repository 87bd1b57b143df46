/*
 * Marker type that fixes BaseListener's type argument to Result2 and adds no members.
 */
package unnamed;

public interface RevisionSequence extends BaseListener<Result2> {
}
