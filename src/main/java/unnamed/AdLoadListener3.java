/*
 * Extends AdListener3 with a setter that receives a FeedItemBinder.
 */
package unnamed;

public interface AdLoadListener3 extends AdListener3 {
    void setListener(FeedItemBinder feedItemBinder);
}
