package unnamed;

import org.junit.runner.Runner;
import org.junit.runners.model.InitializationError;
import org.junit.runners.parameterized.TestWithParameters;

/**
 * Implement this interface if you want to create your own runner classes.
 */
public interface RunnerFactory {
    /**
     * Returns a {@link Runner} for use in executing this test class.
     * @throws org.junit.runners.model.InitializationError if the runner could not be created.
     */
    Runner buildRunner(TestWithParameters runnerInformation) throws InitializationError;
}
