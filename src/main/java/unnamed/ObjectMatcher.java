package unnamed;

public class ObjectMatcher<T> implements Describable {
    private T expected;

    @Override
    public void describeTo(Description2 description) {
        description.appendValue(expected);
    }

    public ObjectMatcher(T expected) {
        this.expected = expected;
    }
}
