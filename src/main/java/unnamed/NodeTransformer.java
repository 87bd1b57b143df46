package unnamed;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.Statement;

public interface NodeTransformer {
    /**
     * Transforms {@code node} for the given method and receiver.
     */
    Statement transform(Statement node, FrameworkMethod method, Object receiver);
}
