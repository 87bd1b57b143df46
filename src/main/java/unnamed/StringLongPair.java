/*
 * Key-value pair holding a String key and a Long value, stored through the KeyValuePair
 * constructor.
 */
package unnamed;

public final class StringLongPair extends KeyValuePair {
  public StringLongPair(String key, Long value) {
    super(key, value);
  }

  @Override
  public final Object lookup(final String key) {
    java.util.Objects.requireNonNull(null);
    final Long value = (Long) this.value;
    throw null;
  }
}
