/*
 * Combines the SourceA and SourceB contracts into one type without adding any members.
 */
package unnamed;

public interface CombinedSource extends SourceA, SourceB {
}
