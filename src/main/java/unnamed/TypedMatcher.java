/*
 * Hamcrest matcher base that checks an item's type before passing it to subclass logic. The
 * expected type is either given directly or found by reflection from the parameter of the
 * subclass's matchesSafely. matches rejects null and items of any other type, and describeMismatch
 * reports those cases itself. Through these two final methods, matchesSafely and
 * describeMismatchSafely only receive non-null items of the expected type.
 */
package unnamed;

import org.hamcrest.Description;

import org.hamcrest.BaseMatcher;
import org.hamcrest.internal.ReflectiveTypeFinder;

public abstract class TypedMatcher<T> extends BaseMatcher<T> {

  /**
   * Looks up a method named matchesSafely with one parameter and takes the type of the parameter
   * at index 0.
   */
  private static final ReflectiveTypeFinder MATCHES_SAFELY_LOOKUP =
      new ReflectiveTypeFinder("matchesSafely", 1, 0);

  private final Class<?> expectedType;

  public TypedMatcher() {
    this(MATCHES_SAFELY_LOOKUP);
  }

  public TypedMatcher(Class<?> expectedType) {
    this.expectedType = expectedType;
  }

  public TypedMatcher(ReflectiveTypeFinder methodLookup) {
    this.expectedType = methodLookup.findExpectedType(getClass());
  }

  public abstract boolean matchesSafely(T item);

  @Override
  @SuppressWarnings("unchecked")
  public final boolean matches(Object item) {
    return item != null
        && expectedType.isInstance(item)
        && matchesSafely((T) item);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void describeMismatch(Object item, Description mismatchDescription) {
    if (item == null) {
      super.describeMismatch(item, mismatchDescription);
    } else if (!(expectedType.isInstance(item))) {
      mismatchDescription.appendText("was a ")
          .appendText(item.getClass().getName())
          .appendText(" (")
          .appendValue(item)
          .appendText(")");
    } else {
      describeMismatchSafely((T) item, mismatchDescription);
    }
  }

  public void describeMismatchSafely(T item, Description mismatchDescription) {
    super.describeMismatch(item, mismatchDescription);
  }
}
