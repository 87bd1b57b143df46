/*
 * Extends AdListener3 with one callback, handle, which receives a ModelDispatcher.
 */
package unnamed;

public interface AdEventHandler extends AdListener3 {

    void handle(ModelDispatcher aggregate);
}
