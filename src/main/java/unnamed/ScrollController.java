/*
 * Adds queries for the offset range, the offset at a perc value, and the current scroll.
 */
package unnamed;

public interface ScrollController extends ScrollSource {
  int getScrollOffsetRange();
  int getScrollOffsetAt(int perc);
  int getCurrentScroll();
}
