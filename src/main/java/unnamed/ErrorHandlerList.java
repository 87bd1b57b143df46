/*
 * Collects result listeners and merges them into one Throwable listener. A single registered
 * listener is cast and used as it is, while several are wrapped in a composite built over a
 * snapshot of the list. The result is then passed through Matchers.toThrowableMatcher.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ErrorHandlerList {

    private final List<ResultListener<?>> handlers = new ArrayList<>();

    public void add(ResultListener<?> handler) {
        handlers.add(handler);
    }

    public boolean hasHandlers() {
        return !handlers.isEmpty();
    }

    public ResultListener<Throwable> getErrorHandler() {
        return Matchers.toThrowableMatcher(combinedHandler());
    }

    private ResultListener<Throwable> combinedHandler() {
        return handlers.size() == 1 ? castToThrowable(handlers.get(0)) : CompositeHandlers.of(copyHandlers());
    }

    @SuppressWarnings("unchecked")
    private ResultListener<Throwable> castToThrowable(ResultListener<?> rawHandler) {
        return (ResultListener<Throwable>) rawHandler;
    }

    private List<ResultListener<? super Throwable>> copyHandlers() {
        // The snapshot means listeners added after getErrorHandler do not reach a composite that
        // was already built.
        return new ArrayList<>((List<ResultListener<? super Throwable>>) (List) handlers);
    }
}
