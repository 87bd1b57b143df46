/*
 * Carries no settings; both constructors are private, so an instance is obtained only through
 * builder().build(), which returns a new object each time.
 */
package unnamed;

public final class RequestOptions {

    private RequestOptions() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public RequestOptions build() {
            return new RequestOptions();
        }
    }
}
