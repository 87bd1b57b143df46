/*
 * Runs a test class with JUnit 4's standard block runner, adding nothing of its own.
 */
package unnamed;

import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.InitializationError;

/**
 * Runner for a single test class.
 */
public final class JUnitClassRunner extends BlockJUnit4ClassRunner {

    public JUnitClassRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
