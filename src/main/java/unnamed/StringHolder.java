/*
 * Specializes ValueHolder to String; each constructor passes its arguments straight to the
 * matching ValueHolder constructor.
 */
package unnamed;

public class StringHolder extends ValueHolder<String> {

	public static final int DEFAULT_CAPACITY = 0;

	public StringHolder() {
		super();
	}

	public StringHolder(int capacity) {
		super(capacity);
	}

	public StringHolder(int capacity, String value) {
		super(capacity, value);
	}

}
