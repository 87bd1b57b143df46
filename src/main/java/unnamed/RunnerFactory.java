package unnamed;

import org.junit.runners.model.InitializationError;

/**
 * Implement this interface if you want to create your own runner classes.
 */
public interface RunnerFactory {
    /**
     * Returns a {@link TestRunner} for use in executing this test class.
     * @throws org.junit.runners.model.InitializationError if the runner could not be created.
     */
    TestRunner buildRunner(RunnerContext runnerInformation) throws InitializationError;
}
