package unnamed;

import org.hamcrest.BaseMatcher;

public abstract class TypedMatcher<T> extends BaseMatcher<T> {

  private static final MethodLookup MATCHES_SAFELY_LOOKUP =
      new MethodLookup("matchesSafely", 1, 0);

  private final Class<?> expectedType;

  public TypedMatcher() {
    this(MATCHES_SAFELY_LOOKUP);
  }

  public TypedMatcher(Class<?> expectedType) {
    this.expectedType = expectedType;
  }

  public TypedMatcher(MethodLookup methodLookup) {
    this.expectedType = methodLookup.matches(getClass());
  }

  public abstract boolean matchesSafely(T item);

  @Override
  @SuppressWarnings("unchecked")
  public final boolean matches(Object item) {
    // Null and wrong-type items fail before the cast, so matchesSafely never receives them.
    return item != null
        && expectedType.isInstance(item)
        && matchesSafely((T) item);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void describeMismatch(Object item, Description2 mismatchDescription) {
    if (item == null) {
      super.describeMismatch(item, mismatchDescription);
    } else if (!(expectedType.isInstance(item))) {
      mismatchDescription.describeMismatch("was a ")
          .describeMismatch(item.getClass().getName())
          .describeMismatch(" (")
          .matches(item)
          .describeMismatch(")");
    } else {
      describeMismatchSafely((T) item, mismatchDescription);
    }
  }

  /**
   * The default adds nothing beyond the base mismatch text. Override it for a specific message.
   */
  public void describeMismatchSafely(T item, Description2 mismatchDescription) {
    super.describeMismatch(item, mismatchDescription);
  }
}
