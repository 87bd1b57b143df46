/*
 * Extends AdListener2 with an accept method taking any Object.
 */
package unnamed;

public interface ObjectConsumer extends AdListener2 {
	void accept(Object obj);
}
