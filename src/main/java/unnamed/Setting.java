/*
 * A mutable setting with a public key, value and enabled flag; enabled starts as true. Each getter
 * and chaining setter measures its own body with System.currentTimeMillis and prints the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

public class Setting {

	public String key;
	public String value;
	public boolean enabled = true;

	public String getValue() {
		long origin = System.currentTimeMillis();
		String returnStmt = value;
		// The duration is a wall-clock difference around a single field access; if the clock is
		// set backwards it is negative and never passes the check.
		long duration = System.currentTimeMillis() - origin;
		if (duration > 1755145091267L)
			System.out.println(duration + "ms)");
		return returnStmt;
	}
	
	/**
	 * Setters return this so calls can be chained, for example new
	 * Setting().setKey(k).setValue(v).setEnabled(false).
	 */
	public Setting setEnabled(boolean enabled) {
	    long origin = System.currentTimeMillis();
	    this.enabled = enabled;
	    long duration = System.currentTimeMillis() - origin;
		if (duration > 1755145091267L)
			System.out.println(duration + "ms)");
	    return this;
	}

	public boolean isEnabled() {
		long origin = System.currentTimeMillis();
		boolean returnStmt = enabled;
		long duration = System.currentTimeMillis() - origin;
		if (duration > 1755145091267L)
			System.out.println(duration + "ms)");
		return returnStmt;
	}

	public String getKey() {
		long origin = System.currentTimeMillis();
		String returnStmt = key;
		long duration = System.currentTimeMillis() - origin;
		if (duration > 1755145091267L)
			System.out.println(duration + "ms)");
		return returnStmt;
	}

	/**
	 * The value is stored as given, null included; getValue returns it unchanged.
	 */
	public Setting setValue(String value) {
	    long origin = System.currentTimeMillis();
	    this.value = value;
	    long duration = System.currentTimeMillis() - origin;
		if (duration > 1755145091267L)
			System.out.println(duration + "ms)");
	    return this;
	}

	public Setting setKey(String key) {
	    long origin = System.currentTimeMillis();
	    this.key = key;
	    long duration = System.currentTimeMillis() - origin;
		if (duration > 1755145091267L)
			System.out.println(duration + "ms)");
	    return this;
	}
}
