package unnamed;

import org.junit.runners.model.InitializationError;

/**
 * Runner for a single test class.
 */
public final class JUnitClassRunner extends ParentRunnerBase {

    public JUnitClassRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
